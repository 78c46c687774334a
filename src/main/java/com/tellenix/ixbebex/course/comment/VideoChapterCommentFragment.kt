/*
 * Shows a chapter's comments in a paged list, backed by the activity-scoped
 * VideoChapterCommentViewModel and the shared VideoClassViewModel. onViewCreated must fetch both
 * view models before initView and observeViewModels run, because the listeners and observers call
 * into them. Either the constructor's ChapterInfo or the class view model's chapterLiveData sets
 * courseId and chapterId and triggers a refresh. The view model's LiveData then replaces or
 * appends list data, moves the load-more footer, and drives the loading dialog and toasts. Comment
 * clicks lead to liking, replying, a delete/report menu, or opening all replies.
 */
package com.tellenix.ixbebex.course.comment

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.base.BaseFragment
import com.tellenix.util.StringUtils
import com.tellenix.ixbebex.course.ChapterInfo
import com.tellenix.ixbebex.course.comment.VideoChapterComment.ChapterComment
import com.tellenix.ixbebex.course.databinding.CourseFragmentChapterCommentBinding
import com.tellenix.ixbebex.course.videoclass.VideoClass
import com.tellenix.ixbebex.course.videoclass.VideoClassViewModel
import com.tellenix.ixbebex.course.videochapter.ChapterFragmentHost

class VideoChapterCommentFragment() : BaseFragment() {

  private lateinit var binding: CourseFragmentChapterCommentBinding
  /**
   * lazy defers construction to first use in initView, since property initializers run in
   * declaration order and commentClickListener below would still be null here.
   */
  private val adapter: ChapterCommentAdapter by lazy {
    ChapterCommentAdapter(commentClickListener)
  }

  /**
   * Both are set only by the secondary constructor and are not saved in arguments, so they stay
   * null for newInstance and for a framework-recreated fragment.
   */
  private var chapterInfo: ChapterInfo? = null
  private var host: ChapterFragmentHost? = null

  /** On the chapter page (VideoChapterActivity): its chapter is given, and a comment's replies open through the page. */
  constructor(chapterInfo: ChapterInfo, host: ChapterFragmentHost) : this() {
    this.chapterInfo = chapterInfo
    this.host = host
  }

  companion object {
    @JvmStatic
    fun newInstance(): VideoChapterCommentFragment {
      // The bundle is empty, so such a fragment gets its chapter only from chapterLiveData.
      val params = Bundle()
      return VideoChapterCommentFragment().apply {
        arguments = params
      }
    }
  }

  private fun requestRefresh() {
    viewModel.refresh()
  }


  /**
   * lateinit: assigned in onViewCreated, and any earlier access throws.
   */
  private lateinit var videoClassViewModel: VideoClassViewModel
  private lateinit var viewModel: VideoChapterCommentViewModel

  private val commentClickListener: (ClickType, ChapterComment) -> Unit = { type, comment ->
    when (type) {
      ClickType.LIKE -> {
        viewModel.likeComment(comment)
      }
      ClickType.REPLY -> {
        // The typed text is posted as a reply to this comment's id; the third argument is derived
        // from the comment's creator_id.
        CommentInputDialog(
            requireContext(),
            { content ->
              viewModel.replyToComment(comment.id, content)
            },
            StringUtils.getSafePhoneNum(comment.creator_id),
        ).showAtBottom()
      }
      ClickType.MORE -> {
        ChapterCommentMenuDialog(
            requireContext(),
            comment,
        ) { operation ->
          when (operation) {
            ChapterCommentMenuDialog.ClickType.DELETE -> {
              // Deletion needs confirmation; the negative button only closes the dialog.
              AlertDialog.Builder(requireContext())
                  .setMessage("是否确定要删除？")
                  .setPositiveButton("确定") { _, _ ->
                    viewModel.deleteComment(comment.id)
                  }
                  .setNegativeButton("退出") { _, _ -> }
                  .show()
            }
            ChapterCommentMenuDialog.ClickType.REPORT -> {
              CommentReportActivity.launch(requireContext(), comment.id, viewModel.feedId)
            }
            else -> {
            }
          }
        }.showAtBottom()
      }
      ClickType.ALL_REPLY -> {
        // Copies the mutable property into a local so the null check smart-casts.
        val host = host
        if (host != null) {
          host.showFragment(ReplyCommentFragment.newInstance(comment))
        } else {
          // Without a host, the comment is handed to the activity-shared view model for its
          // observers to open the replies.
          videoClassViewModel.chapterCommentLiveData.setValue(comment)
        }
      }
      else -> {
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = CourseFragmentChapterCommentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoping to the activity makes both instances shared with other fragments of that activity
    // and kept across this fragment's view recreation.
    videoClassViewModel = ViewModelProviders.of(requireActivity()).get(VideoClassViewModel::class.java)
    viewModel =
        ViewModelProviders.of(requireActivity()).get(VideoChapterCommentViewModel::class.java)
    initView()
    observeViewModels()
  }

  private fun showCommentInput(view: View) {
    CommentInputDialog(requireContext(), { content ->
      viewModel.publishComment(content)
    }).showAtBottom()
  }

  private fun showLoading() {
    // Prevents stacking a second loading dialog while one is already showing.
    if (loadingDialog3?.isShowing == true) {
      return
    }
    loadingDialog3 = LoadingDialog.show(requireContext())
  }

  private fun initView() {
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
    adapter.setOnLoadMoreListener { onLoadMore() }

    binding.stateFrameLayout.setOnReloadListener { view -> onReload(view) }
    binding.refreshLayout.setOnRefreshListener { requestRefresh() }
    binding.rlComment.setOnClickListener { view -> showCommentInput(view) }
  }

  private var loadingDialog3: LoadingDialog? = null

  private fun hideLoading() {
    loadingDialog3?.dismiss()
  }

  private fun observeViewModels() {
    // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
    videoClassViewModel.chapterLiveData.observe(viewLifecycleOwner) { onChapterChanged(it) }
    viewModel.commentListState.observe(viewLifecycleOwner) { onViewStateChanged(it) }
    viewModel.comments.observe(viewLifecycleOwner) { onCommentsReplaced(it) }
    viewModel.commentCount.observe(viewLifecycleOwner) { onCountChanged(it) }
    viewModel.messageState.observe(viewLifecycleOwner) { onMessageState(it) }
    viewModel.postSuccess.observe(viewLifecycleOwner) { onRefreshSignal(it) }
    viewModel.moreComments.observe(viewLifecycleOwner) { onCommentsLoaded(it) }
    viewModel.loadMoreState.observe(viewLifecycleOwner) { onLoadMoreResult(it) }
    viewModel.likedComment.observe(viewLifecycleOwner) { onCommentUpdated(it) }
    // With constructor data, chapterName's id and value become courseId and chapterId, and the
    // first page loads at once.
    chapterInfo?.chapterName?.run {
      viewModel.courseId = id
      viewModel.chapterId = value
      viewModel.refresh()
    }
  }

  /**
   * The emitted value is ignored; any emission reloads from the first page.
   */
  private fun onRefreshSignal(b: Boolean?) {
    viewModel.refresh()
  }

  private fun onCommentsLoaded(list: List<ChapterComment>) {
    adapter.addData(list)
  }

  /**
   * A null result falls to else and leaves the footer unchanged.
   */
  private fun onLoadMoreResult(result: LoadMoreResult?) {
    when (result) {
      LoadMoreResult.SUCCESS -> adapter.loadMoreComplete()
      LoadMoreResult.NO_MORE -> adapter.loadMoreEnd()
      LoadMoreResult.FAILURE -> adapter.loadMoreFail()
      else -> {
      }
    }
  }

  /**
   * Redraws the whole list, not just the changed row.
   */
  private fun onCommentUpdated(comment: ChapterComment) {
    val index = adapter.data.indexOf(comment)
    adapter.notifyDataSetChanged()
  }

  private fun onChapterChanged(chapter: VideoClass.Chapter?) {
    chapter?.run {
      // The chapter's chapterId becomes courseId and its title becomes chapterId; a null chapter
      // is ignored.
      viewModel.courseId = chapterId
      viewModel.chapterId = title
      viewModel.refresh()
    }
  }

  private fun onViewStateChanged(it: StateFrameLayout.ViewState) {
    binding.stateFrameLayout.showViewState(it)
    // The swipe spinner shows only in LOADING, so it stops on any other state.
    binding.refreshLayout.isRefreshing = it == StateFrameLayout.ViewState.LOADING
  }

  private fun onCommentsReplaced(list: List<ChapterComment>) {
    // Replaces all rows, whereas onCommentsLoaded appends a further page.
    adapter.setNewData(list)
  }

  private fun onCountChanged(integer: Int?) {
    // The comment count is currently not displayed.
  }

  /**
   * first toggles the loading dialog and a non-empty second is toasted, e.g. Pair(true, "") shows
   * the dialog with no toast.
   */
  private fun onMessageState(it: Pair<Boolean, String>) {
    if (it.first) {
      showLoading()
    } else {
      hideLoading()
    }
    if (!TextUtils.isEmpty(it.second)) {
      ToastUtil.showToast(requireContext(), it.second)
    }
  }

  private fun onLoadMore() {
    viewModel.loadMore()
  }

  /**
   * The retry view in an error state reloads from the first page.
   */
  private fun onReload(view: View) {
    viewModel.refresh()
  }

}
