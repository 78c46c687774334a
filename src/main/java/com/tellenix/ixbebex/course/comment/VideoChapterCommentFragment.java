/*
 * Shows the comments of the chapter currently held by an activity-wide ChapterViewModel, with
 * pull-to-refresh, paging, likes, replies and a comment box. Dagger injection and the chapter
 * observer are set up in onCreatePresenter; each non-null chapter change hands the chapter to the
 * presenter and reloads. User actions (refresh, reload, scroll to end, send, like, reply) call
 * into the presenter, which answers through the IVideoChapterCommentView methods that update the
 * adapter, the StateFrameLayout and the CommentEditLayout. Sending and liking first check for a
 * logged-in user and show a login dialog otherwise.
 */
package com.tellenix.ixbebex.course.comment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.VideoClass;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.global.UserInfoManager;
import com.tellenix.page.comment.Comment;
import com.tellenix.page.comment.CommentService;
import com.tellenix.page.comment.ReplyBottomDialog;
import com.tellenix.ui.dialog.RemindLoginDialog;
import com.tellenix.util.keyboard.KeyboardUtil;
import com.tellenix.ixbebex.course.videoclass.ChapterViewModel;
import com.sytatia.escode.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Description：视频章节评论和回复
 */
public class VideoChapterCommentFragment extends BaseViewFragment implements IVideoChapterCommentView {
    private static final String TAG = "CourseCommentFragment";
    /**
     * Lives as long as the fragment instance, so the same adapter is bound to the new RecyclerView
     * in each onCreateView.
     */
    private final VideoCommentAdapter commentAdapter = new VideoCommentAdapter();
    @BindView(R.id.rc_item_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    ESSwipeRefreshLayout refreshLayout;
    @BindView(R.id.changeFaces)
    StateFrameLayout mChangeFaces;
    @BindView(R.id.comment_edit)
    CommentEditLayout commentEditLayout;
    /**
     * Filled by the Dagger component built in onCreatePresenter, together with commentService and
     * appInfoBridge.
     */
    @Inject
    AbsVideoChapterCommentPresenter presenter;
    @Inject
    CommentService commentService;
    @Inject
    IAppInfoBridge appInfoBridge;
    Unbinder unbinder;
    /**
     * Obtained with the activity as scope, so it is the same instance that other fragments of this
     * activity get for ChapterViewModel.
     */
    private ChapterViewModel chapterViewModel;

    @Override
    public void showSubmitState(SubmitCommentState state) {
        // The keyboard is hidden for every state, including SENDING, which otherwise falls to the
        // default branch and does nothing more.
        KeyboardUtil.hideKeyboard(requireActivity());
        Snackbar snackbar;
        View.OnClickListener listener;
        String message;
        switch (state) {

            case SUCCESS:
                //发布评论成功
                presenter.loadComments();
                commentEditLayout.setSendFinish(true);
                break;
            case FAIL:
                message = "评论失败，请稍后再试";
                commentEditLayout.setSendFinish(false);
                snackbar = Snackbar.make(mChangeFaces, message, Snackbar.LENGTH_LONG);
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry action asks the edit box to resend what it holds.
                        commentEditLayout.resend();
                    }
                };
                snackbar.setAction("重试",
                        listener)
                        .show();
                break;
            case FAIL_WITH_SENSITIVE_WORD:
                message = "评论失败,包含敏感词汇";
                commentEditLayout.setSendFinish(false);
                snackbar = Snackbar.make(mChangeFaces, message, Snackbar.LENGTH_LONG);
                // The listener has no body; the snackbar action is only an acknowledge button, and
                // tapping it just dismisses the snackbar.
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                };
                snackbar.setAction("知道了",
                        listener)
                        .show();
                break;
            default:
        }
    }

    @Override
    public void updateLikeState(Comment comment, LikeState state) {
        switch (state) {

            // Nothing is shown while a like request is pending.
            case LOADING:
                break;
            case LIKE:
            case UNLIKE:
                // The presenter has already updated the comment's like flag, so the row at the
                // comment's position (found through Comment equality) is replaced and only that
                // row is redrawn.
                int index = commentAdapter.getData().indexOf(comment);
                commentAdapter.getData().set(index, comment);
                commentAdapter.notifyItemChanged(index);
                break;
            case CHANGE_FAIL:
                // On failure the presenter leaves the flag unchanged, so isLike() still holds the
                // old value: a liked comment whose change failed reports that unliking failed.
                String action = comment.isLike() ? "取消点赞" : "点赞";
                ToastUtil.show(requireContext(), action + "失败，请稍后重试");
                break;
            default:
        }

    }

    @Override
    public void showViewState(StateFrameLayout.ViewState state) {
        mChangeFaces.showViewState(state);
        // The swipe spinner runs only in the LOADING state, so any outcome of a load stops it.
        refreshLayout.setRefreshing(state == StateFrameLayout.ViewState.LOADING);
        // After CONTENT or EMPTY the comment box ends up visible; loading and error states never
        // change its visibility.
        if (state == StateFrameLayout.ViewState.CONTENT || (state == StateFrameLayout.ViewState.EMPTY && commentEditLayout.getVisibility() != View.VISIBLE)) {
            commentEditLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showComments(List<Comment> comments) {
        // Replaces the whole list; used for page one.
        commentAdapter.setNewData(comments);
    }

    @Override
    public void appendComments(List<Comment> comments) {
        commentAdapter.addData(comments);
        // Ends the adapter's current load-more round so the next scroll to the end can request
        // another page.
        commentAdapter.loadMoreComplete();
    }

    @Override
    public void showNoMoreComments() {
        // Marks the list as finished, so the adapter stops requesting more pages.
        commentAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreFailed() {
        // Lets the adapter show its load-more failure state, from which the page can be requested
        // again.
        commentAdapter.loadMoreFail();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        // The module is built with this fragment, which is then injected with the presenter and
        // services it declares.
        DaggerVideoChapterCommentComponent.builder()
                .appComponent(appComponent)
                .videoChapterCommentModule(new VideoChapterCommentModule(this))
                .build()
                .inject(this);
        chapterViewModel = ViewModelProviders.of(requireActivity())
                .get(ChapterViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; the chapter
        // is set before reloading because loadComments reads the stored chapter.
        chapterViewModel.currentChapter.observe(this, new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                if (chapter != null) {
                    presenter.setChapter(chapter.chapterId, chapter.title);
                    presenter.loadComments();
                }
            }
        });
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_comment, container, false);
        unbinder = ButterKnife.bind(this, root);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        commentAdapter.bindToRecyclerView(mRecyclerView);
        // Uses chapterViewModel, which onCreatePresenter assigns.
        chapterViewModel.commentTarget.setTargetView(commentEditLayout);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound view fields; a later onCreateView binds fresh ones.
        unbinder.unbind();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnEditListener() {
            @Override
            public boolean enableSend() {
                boolean isLogin = UserInfoManager.getInstance(requireContext()).isLogin();
                if (!isLogin) {
                    RemindLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                }
                return isLogin;
            }

            @Override
            public void onSend(String content) {
                // The presenter answers through showSubmitState, starting with SENDING.
                presenter.sendComment(content);
            }
        });
        commentEditLayout.setHintMessage("和大家讨论一下你的问题吧~");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadComments();
            }
        });
        commentAdapter.setEnableLoadMore(true);
        // Scrolling to the end of mRecyclerView asks the presenter for the next page; the answer
        // arrives as appendComments, showNoMoreComments or showLoadMoreFailed.
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreComments();
            }
        }, mRecyclerView);
        mChangeFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The state layout's reload action restarts from page one, the same as
                // pull-to-refresh.
                presenter.loadComments();
            }

        });
        // Keeps load-more from firing when the first page does not fill the screen.
        commentAdapter.disableLoadMoreIfNotFullPage();
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the like button among item child views is handled; the request asks for the
                // opposite of the current state, so a liked comment is sent as an unlike.
                if (view.getId() == R.id.tv_comments_like) {
                    if (!UserInfoManager.getInstance(requireContext()).isLogin()) {
                        RemindLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                        return;
                    }
                    final Comment comment = (Comment) adapter.getItem(position);
                    // Throws NullPointerException if the adapter has no item at this position.
                    org.apache.commons.lang3.Validate.notNull(comment);
                    presenter.setLike(comment, !comment.isLike());
                }
            }
        });
        commentAdapter.setOnReplyClickListener(new VideoCommentAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(Comment comment) {
                // The reply dialog works on this comment using the fragment's injected
                // CommentService and app bridge.
                final ReplyBottomDialog replyBottomDialog = new ReplyBottomDialog(requireContext(), commentService, comment, appInfoBridge);
                replyBottomDialog.show();
                // Window settings are applied after show(): no decor padding, full width, wrapped
                // height, anchored to the bottom.
                Window window = replyBottomDialog.getWindow();
                if (window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    if (lp != null) {
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        window.setAttributes(lp);
                    }
                }

                replyBottomDialog.setOnCommentChangedListener(new ReplyBottomDialog.OnCommentChangedListener() {
                    @Override
                    public void onCommentChanged(Comment comment) {
                        // A comment changed inside the dialog replaces its row, matched by equals
                        // as in the like update.
                        int index = commentAdapter.getData().indexOf(comment);
                        commentAdapter.getData().set(index, comment);
                        commentAdapter.notifyItemChanged(index);
                    }
                });
            }
        });

    }
}
