/*
 * Shows and edits the comment list of one post. When its view is created it asks the presenter for
 * the first page, and the presenter reports back through the view interface to replace the list,
 * append pages, update single rows and show submit or load states. Pull-to-refresh, the reload
 * button and a successful send all reload from the first page, while scrolling to the end requests
 * the next page. Sending and liking are gated on login. Tapping a comment opens a bottom reply
 * dialog that writes its changes back into the same adapter row.
 */
package com.tellenix.page.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.dialog.RemindLoginDialog;
import com.sytatia.escode.R;

import java.util.List;

import javax.inject.Inject;

public class CommentDetailFragment extends BaseViewFragment implements ICommentDetailView {
    @Inject
    IAppInfoBridge appInfoBridge;
    @BindView(3449)
    CommentEditLayout commentEditLayout;
    @BindView(3836)
    RecyclerView mRecyclerView;
    @BindView(4025)
    ESSwipeRefreshLayout mSwipeRefresh;
    @BindView(3407)
    StateFrameLayout mChangeFaces;
    @BindView(3556)
    HideInputMethodFrameLayout hideInputMethodFrameLayout;
    @Inject
    AbsCommentDetailPresenter presenter;
    @Inject
    CommentService replyPresenter;


    /**
     * Read from the arguments in onCreate and reused by every reload.
     */
    String feedId;

    private Unbinder unbinder;
    /**
     * Created once per fragment instance, so it outlives each view; onCreateView attaches it to
     * each new RecyclerView.
     */
    private final CommentDetailAdapter commentAdapter = new CommentDetailAdapter();


    private void loadNextPage() {
        presenter.loadNextPage();
    }

    /**
     * Stores feedId under "feed_id", the key onCreate reads back. A null id throws
     * NullPointerException from Validate.notNull at once.
     */
    public static CommentDetailFragment newInstance(String feedId) {
        org.apache.commons.lang3.Validate.notNull(feedId);
        Bundle args = new Bundle();
        args.putString("feed_id", feedId);
        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showNoMoreComments() {
        // Tells the adapter there are no more pages, so load-more is not triggered again.
        commentAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreError() {
        commentAdapter.loadMoreFail();
    }

    /**
     * Builds the component and injects presenter, replyPresenter and appInfoBridge, then hands
     * presenter to the base class.
     */
    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // presenter is null until inject runs, so the component has to be built before the
        // presenter is returned. CommentDetailModule receives this fragment.
        DaggerCommentDetailComponent.builder()
                .appComponent(appComponent)
                .commentDetailModule(new CommentDetailModule(this))
                .build()
                .inject(this);
        return presenter;
    }

    @Override
    public void showSubmitState(SubmitCommentState submitCommentState) {
        switch (submitCommentState) {
            // Reloading from the first page makes the new comment appear before the edit box is
            // reset with a success flag.
            case SUCCESS:
                // 发送成功
                presenter.loadComments(feedId);
                commentEditLayout.setSendFinish(true);
                break;
            case FAIL:
                // The Retry action asks the edit layout to submit again, which leads back to
                // onSend.
                commentEditLayout.setSendFinish(false);
                // 发送失败
                Snackbar.make(mChangeFaces, "评论失败，请稍后再试", Snackbar.LENGTH_LONG)
                        .setAction("重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commentEditLayout.submitComment();
                            }
                        }).show();
                break;
            // Retrying cannot help when the text contains banned words, so the action only
            // dismisses the snackbar.
            case FAIL_WITH_SENSITIVE_WORD:
                // 发送失败，因为包含敏感词
                commentEditLayout.setSendFinish(false);
                Snackbar.make(mChangeFaces, "评论失败,包含敏感词汇", Snackbar.LENGTH_LONG)
                        .setAction("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
        }

    }

    @Override
    public void showViewState(StateFrameLayout.ViewState state) {
        mChangeFaces.showViewState(state);
        // The refresh spinner is shown only while the state is LOADING.
        mSwipeRefresh.setRefreshing(state == StateFrameLayout.ViewState.LOADING);
        // Both CONTENT and EMPTY leave the comment box visible, and nothing here hides it, so
        // LOADING and ERROR keep whatever visibility it already had.
        if (state == StateFrameLayout.ViewState.CONTENT || (state == StateFrameLayout.ViewState.EMPTY && commentEditLayout.getVisibility() != View.VISIBLE)) {
            commentEditLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateLikeState(Comment comment, LikeState likeState) {
        switch (likeState) {
            case LIKE:
            case UNLIKE:
                // LIKE and UNLIKE share this path: the row is found with indexOf, replaced with
                // the updated comment and redrawn alone, so the updated object must equal the one
                // in the list.
                final int indexOf = commentAdapter.getData().indexOf(comment);
                commentAdapter.getData().set(indexOf, comment);
                commentAdapter.notifyItemChanged(indexOf);
                break;
            case CHANGE_FAIL:
                // The wording of the failed action is chosen from the comment's current isLike()
                // value.
                ToastUtil.showToast(requireContext(), (comment.isLike() ? "取消点赞" : "点赞") + "失败，请稍后重试");
                break;
        }

    }

    @Override
    public void appendComments(List<Comment> commentList) {
        commentAdapter.addData(commentList);

        // Marks this page as done so the adapter can request the next one.
        commentAdapter.loadMoreComplete();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance.
        org.apache.commons.lang3.Validate.notNull(getArguments());
        feedId = getArguments().getString("feed_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(commentAdapter);
        // The edit layout is the view whose input method this frame hides.
        hideInputMethodFrameLayout.setTargetView(commentEditLayout);
        commentAdapter.setOnCommentClickListener(new CommentDetailAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(Comment comment) {
                // A new dialog is built for each tap and shares the injected reply service and app
                // bridge.
                ReplyBottomDialog replyBottomDialog = new ReplyBottomDialog(requireContext(), replyPresenter, comment, appInfoBridge);
                replyBottomDialog.show();
                Window window = replyBottomDialog.getWindow();
                if (null != window) {
                    // Clearing the decor padding and setting full width with bottom gravity lets
                    // the dialog span the screen's bottom edge.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    final WindowManager.LayoutParams attributes = window.getAttributes();
                    if (null != attributes) {
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        window.setAttributes(attributes);
                    }
                }
                replyBottomDialog.setOnCommentUpdateListener(new ReplyBottomDialog.OnCommentUpdateListener() {
                    @Override
                    public void onCommentUpdated(Comment comment) {
                        // Reply changes replace the row the same way like changes do.
                        final int indexOf = commentAdapter.getData().indexOf(comment);
                        commentAdapter.getData().set(indexOf, comment);
                        commentAdapter.notifyItemChanged(indexOf);
                    }
                });
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, so code that runs later has to check for null, as
        // the posted scroll does.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page. The listeners set up below send all later requests.
        presenter.loadComments(feedId);
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnCommentEditListener() {
            @Override
            public void onSend(String content) {
                presenter.submitComment(content);
            }

            @Override
            public boolean canSend() {
                // Returning false refuses the send, and the login prompt is shown instead.
                boolean loggedIn = UserInfoManager.getInstance(requireContext()).isLoggedIn();
                if (!loggedIn) {
                    RemindLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                }
                return loggedIn;
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadComments(feedId);
            }
        });

        commentAdapter.setEnableLoadMore(true);
        // The adapter calls loadNextPage when the list reaches its end, and that call is forwarded
        // to the presenter.
        commentAdapter.setOnLoadMoreListener(this::loadNextPage);

        mChangeFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.loadComments(feedId);
            }
        });

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the like view are handled; other child clicks are ignored.
                if (view.getId() == R.id.tv_comments_like) {
                    boolean loggedIn = UserInfoManager.getInstance(requireContext()).isLoggedIn();
                    if (!loggedIn) {
                        RemindLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                        return;
                    }
                    Comment comment = (Comment) adapter.getItem(position);
                    org.apache.commons.lang3.Validate.notNull(comment);
                    // Requests the opposite of the current like state. The result comes back
                    // through updateLikeState.
                    presenter.likeComment(comment, !comment.isLike());
                }
            }
        });

    }

    @Override
    public void showComments(List<Comment> commentList) {
        // setNewData replaces the whole list. The scroll is posted so it runs after layout, and
        // the null check covers a view destroyed before the post runs.
        commentAdapter.setNewData(commentList);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (null != mRecyclerView) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });
    }
}
