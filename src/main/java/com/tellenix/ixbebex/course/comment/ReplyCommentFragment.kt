/*
 * Shows one chapter comment with its replies, and lets the user like, reply to, delete or report
 * the comment and its replies. The comment comes in through the arguments that newInstance builds
 * and is read in onCreateView. onViewCreated then binds the header, subscribes to the
 * activity-scoped VideoChapterCommentViewModel and requests the reply list. User actions call into
 * the view model, and its LiveData results come back to the observers, which rebind the header,
 * refill the adapter, toggle the loading dialog or close the fragment. The fragment closes by
 * removing itself from its fragment manager.
 */
package com.tellenix.ixbebex.course.comment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.squareup.picasso.Picasso
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.base.BaseFragment
import com.tellenix.util.StringUtils
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseFragmentReplyCommentBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReplyCommentFragment : BaseFragment() {
    private lateinit var binding: CourseFragmentReplyCommentBinding
    private lateinit var viewModel: VideoChapterCommentViewModel
    /**
     * Set once from the arguments in onCreateView; later code reads it with !! and so relies on
     * newInstance having supplied it.
     */
    private var comment: VideoChapterComment.ChapterComment? = null

    /**
     * Lazy so the adapter is built only on first use in initView, after clickListener (declared
     * below) has been initialized.
     */
    private val adapter: CommentReplyAdapter by lazy { CommentReplyAdapter(clickListener) }
    /**
     * Row callbacks from the adapter: LIKE goes straight to the view model, MORE opens the reply
     * menu whose choice ReplyMenuListener handles, and any other click type is ignored.
     */
    private val clickListener: (CommentReplyAdapter.ClickType, CommentReply) -> Unit =
        { clickType, commentReply ->
            when (clickType) {
                CommentReplyAdapter.ClickType.LIKE -> viewModel.likeReply(commentReply)
                CommentReplyAdapter.ClickType.MORE -> CommentReplyMenuDialog(
                    requireContext(),
                    commentReply,
                    ReplyMenuListener(this@ReplyCommentFragment, commentReply)
                ).showAtBottom()
                else -> {}
            }
        }

    /**
     * Keeps the dialog currently shown so showLoading can avoid stacking a second one and
     * hideLoading can close it.
     */
    private var loadingDialog2: LoadingDialog? = null

    /**
     * Retry from the error state requests the replies for the same comment id again.
     */
    private fun onReloadClick(v: View) {
        viewModel.loadReplies(comment!!.id)
    }

    private fun onRootClick(v: View) {
        // 拦截事件
    }

    /**
     * Consumes only the release of the back key and closes this fragment; the key-down of back and
     * every other key return false. Works only while the root view holds focus, which onCreateView
     * requests.
     */
    private fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * Refreshes the header from the given comment and rebinds the like click to that same object.
     * Only is_like == 1 shows the liked icon; any other value shows the unliked one.
     */
    private fun bindComment(comment: VideoChapterComment.ChapterComment) {
        binding.ivLike.setImageResource(
            if (comment.is_like == 1) {
                R.drawable.course_iv_comment_like
            } else {
                R.drawable.course_iv_comment_dislike
            }
        )
        binding.tvLikeCount.text = comment.like_count.toString()

        // Only http and https URLs are loaded. Otherwise any pending Picasso request on the view
        // is cancelled first, so an earlier load finishing late cannot overwrite the default
        // avatar.
        if (URLUtil.isNetworkUrl(comment.user_img)) {
            Picasso.with(requireContext()).load(comment.user_img)
                .placeholder(R.drawable.ic_default_comment_head)
                .error(R.drawable.ic_default_comment_head)
                .fit()
                .into(binding.ivUserIcon)
        } else {
            Picasso.with(requireContext()).cancelRequest(binding.ivUserIcon)
            binding.ivUserIcon.setImageResource(R.drawable.ic_default_comment_head)
        }

        // The author shows as "我" when the logged-in username equals creator_id; otherwise
        // creator_id goes through StringUtils.getSafePhoneNum.
        val isSelf = AppComponent.obtain(requireContext()).appInfoBridge.userInfo.username == comment.creator_id

        binding.tvCommentUserName.text = if (isSelf) "我" else StringUtils.getSafePhoneNum(comment.creator_id)
        // create_time is taken as milliseconds since the epoch and printed in the device time
        // zone.
        binding.tvCommentTime.text = TIME_FORMAT.format(Date(comment.create_time))
        binding.tvComment.text = comment.content
        binding.ivLike.setOnClickListener { onLikeClick(comment, it) }
    }

    private fun onLikeClick(comment: VideoChapterComment.ChapterComment, v: View?) {
        viewModel.likeComment(comment)
    }

    /**
     * The guard keeps repeated loading signals from opening several dialogs; a new dialog replaces
     * the stored reference.
     */
    private fun showLoading() {
        if (loadingDialog2?.isShowing == true) return
        loadingDialog2 = LoadingDialog.show(requireContext())
    }

    private fun hideLoading() {
        loadingDialog2?.dismiss()
    }

    /**
     * If the fragment is no longer attached, fragmentManager is null and the safe-call chain does
     * nothing.
     */
    private fun dismiss() {
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun initView() {
        binding.stateFrameLayout.setOnReloadListener { onReloadClick(it) }
        binding.replyRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ReplyCommentFragment.adapter
        }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.flComment.setOnClickListener { showCommentInput(it) }
        binding.btnCommentMore.setOnClickListener { showMoreMenu(it) }
        // Needs comment to be set already, which onCreateView does before onViewCreated calls
        // here.
        bindComment(comment!!)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed. A
     * LiveData that already holds a value delivers it as soon as its observer attaches.
     */
    private fun observeViewModel() {
        viewModel.replyListState.observe(viewLifecycleOwner, this::applyViewState)
        viewModel.replies.observe(viewLifecycleOwner, this::showReplies)
        viewModel.replyMessageState.observe(viewLifecycleOwner, this::handleLoadResult)
        viewModel.replySuccess.observe(viewLifecycleOwner, this::reloadComment)
        viewModel.likedReply.observe(viewLifecycleOwner, this::onReplyChanged)
        viewModel.likedComment.observe(viewLifecycleOwner, this::onCommentChanged)
        viewModel.deleteSuccess.observe(viewLifecycleOwner, this::onDismissRequested)
    }

    private fun applyViewState(viewState: StateFrameLayout.ViewState?) {
        binding.stateFrameLayout.showViewState(viewState)
    }

    /**
     * Both counters show the list size, so three replies give "3" and a summary ending in 3条.
     */
    private fun showReplies(replies: List<CommentReply>) {
        binding.tvReplyAllCount.text = "相关回复共" + replies.size + "条"
        binding.tvReplyCount.text = replies.size.toString()
        adapter.setNewData(replies)
    }

    /**
     * first must be non-null: true shows the loading dialog and false hides it. second is toasted
     * only when it is non-empty.
     */
    private fun handleLoadResult(result: Pair<Boolean?, String?>) {
        if (result.first!!) {
            showLoading()
        } else {
            hideLoading()
        }
        if (!TextUtils.isEmpty(result.second)) {
            ToastUtil.showToast(requireContext(), result.second)
        }
    }

    /**
     * After a reply is sent, the list is fetched again; the Boolean itself is not inspected.
     */
    private fun reloadComment(success: Boolean?) {
        viewModel.loadReplies(comment!!.id)
    }

    /**
     * Redraws every row rather than only the changed one.
     */
    private fun onReplyChanged(reply: CommentReply?) {
        adapter.data.indexOf(reply)
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebinds the header from the emitted comment; the comment field keeps the argument value.
     */
    private fun onCommentChanged(comment: VideoChapterComment.ChapterComment?) {
        bindComment(comment!!)
    }

    /**
     * Closes on any emission, whatever the Boolean holds.
     */
    private fun onDismissRequested(success: Boolean?) {
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    /**
     * The entered text is sent as a reply to this comment's id; the dialog's third argument is
     * creator_id passed through getSafePhoneNum.
     */
    private fun showCommentInput(v: View?) {
        CommentInputDialog(
            requireContext(),
            { commentContent -> viewModel.sendComment(commentContent, comment!!.id) },
            StringUtils.getSafePhoneNum(comment!!.creator_id)
        )
            .showAtBottom()
    }

    /**
     * DELETE asks for confirmation, and only the positive button deletes the comment by id. REPORT
     * opens the report screen with the comment id and the view model's feedId.
     */
    private fun showMoreMenu(v: View?) {
        val comment = this.comment

        ChapterCommentMenuDialog(requireContext(), comment!!) { type ->
            when (type) {
                ChapterCommentMenuDialog.ClickType.DELETE -> {
                    android.app.AlertDialog.Builder(requireContext())
                        .setMessage("是否确定要删除？")
                        .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                            viewModel.deleteComment(this.comment!!.id)
                        }.setNegativeButton("退出") { _: DialogInterface?, _: Int ->
                            // nothing
                        }
                        .show()
                }
                ChapterCommentMenuDialog.ClickType.REPORT -> {
                    CommentReportActivity.launch(
                        requireContext(),
                        this.comment!!.id,
                        viewModel.feedId
                    )
                }
                else -> {}
            }
        }
            .showAtBottom()

    }

    /**
     * Handles the reply menu with the same flow as the comment menu, using the fragment's context
     * and view model at the time of the click.
     */
    private class ReplyMenuListener(
        private val fragment: ReplyCommentFragment,
        private val reply: CommentReply?
    ) : Function1<CommentReplyMenuDialog.ClickType, Unit> {

        override fun invoke(clickType: CommentReplyMenuDialog.ClickType) {
            when (clickType) {
                CommentReplyMenuDialog.ClickType.DELETE -> {
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage("是否确定要删除？")
                        .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                            fragment.viewModel.deleteReply(reply!!.id)
                        }.setNegativeButton("退出") { _: DialogInterface?, _: Int ->
                            // nothing
                        }
                        .show()
                }
                CommentReplyMenuDialog.ClickType.REPORT -> {
                    CommentReportActivity.launch(
                        fragment.requireContext(),
                        reply!!.id,
                        fragment.viewModel.feedId
                    )
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CourseFragmentReplyCommentBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this fragment shares the view model instance with other users
        // of it in the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(VideoChapterCommentViewModel::class.java)
        // The cast is to a non-null type, so a missing argument throws here.
        comment = arguments?.getSerializable(COMMENT_ARG) as VideoChapterComment.ChapterComment
        binding.root.setOnClickListener { onRootClick(it) }
        // Focusable in touch mode and given focus so the root receives the key events that onKey
        // handles.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            onKey(
                v,
                keyCode,
                event
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views are bound first, then observers attach, so the replies requested
        // next reach a ready UI.
        initView()
        observeViewModel()
        viewModel.loadReplies(comment!!.id)
    }

    companion object {
        /**
         * Uses the default locale captured when the companion object is initialized.
         */
        private val TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        private val COMMENT_ARG = "comment"
        @JvmStatic
        fun newInstance(comment: VideoChapterComment.ChapterComment): ReplyCommentFragment {
            val args = Bundle()
            // Stored in the arguments so the comment is available again when the fragment is
            // recreated; onCreateView reads it back under the same key.
            args.putSerializable(COMMENT_ARG, comment)
            val fragment = ReplyCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
