/*
 * Shows the replies to one comment in a dialog and lets the user post a reply or like individual
 * replies. onCreate sets the layout, binds the views and calls initView, which starts the first
 * load and wires the reload, send, like and back-key handlers. Every request goes through
 * CommentService with the current username and is stored in one subscription field, so starting a
 * new load, like or reply cancels whichever request is still pending. A successful reply reloads
 * the list and, if a listener is set, hands back the comment with its reply count raised by one.
 */
package com.tellenix.page.comment;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.CollectionUtils;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;

import checks.NullChecks;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ReplyBottomDialog extends androidx.appcompat.app.AppCompatDialog {
    @BindView(3556)
    HideInputMethodFrameLayout hideInputMethodFrameLayout;
    @BindView(3449)
    CommentEditLayout commentEditLayout;
    @BindView(3842)
    RecyclerView mRecycleView;
    @BindView(4017)
    StateFrameLayout mStateLayout;
    /**
     * Created with the dialog, so it exists before the views are bound; it is attached to the
     * RecyclerView only in initView.
     */
    ReplyAdapter adapter = new ReplyAdapter();
    /**
     * Single slot for the in-flight request; likeReply, submitReply and loadReplies each
     * unsubscribe the previous request before replacing it, so a like tapped during loading
     * cancels that load.
     */
    Subscription subscription;
    CommentService commentService;
    Comment comment;
    IAppInfoBridge appInfoBridge;
    /**
     * Optional; when null, a successful reply still reloads the list, but the comment's count is
     * not changed.
     */
    OnCommentUpdateListener listener;

    public ReplyBottomDialog(@NonNull Context context, CommentService commentService,
                             Comment comment, IAppInfoBridge appInfoBridge) {
        super(context, R.style.Theme_AppCompat_Dialog);
        // The comment and the service are required; appInfoBridge is stored as given.
        NullChecks.checkNotNull(comment);
        NullChecks.checkNotNull(commentService);
        NullChecks.checkNotNull(commentService);
        this.commentService = commentService;
        this.comment = comment;
        this.appInfoBridge = appInfoBridge;
    }

    private void likeReply(final Reply reply, final boolean isLike) {

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // isLike is the state being requested: 1 to like, 0 to unlike.
        Single<LikeResponse> likeObservable = commentService.changeLike(reply.id,
                appInfoBridge.getUserInfo().getUsername(), isLike ? 1 : 0);
        // LOADING is passed on subscription, but updateReplyLikeState takes no action for it.
        subscription = likeObservable
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        updateReplyLikeState(reply, LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse response) {
                        // The reply object changes only after code 200, and since it is the same
                        // instance the list holds, its row is refreshed in place.
                        if (response.isSuccess()) {
                            reply.setIs_like(isLike ? 1 : 0);
                            updateReplyLikeState(reply, isLike ? LikeState.LIKE : LikeState.UNLIKE);
                        } else {
                            updateReplyLikeState(reply, LikeState.CHANGE_FAIL);
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        updateReplyLikeState(reply, LikeState.CHANGE_FAIL);
                    }
                });
    }

    private void submitReply(final String text) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The reply targets the dialog's comment by its id and feed and carries the typed text.
        subscription = commentService.addReply(comment.getId(),
                comment.getFeed_id(),
                text,
                appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse response) {
                        // Every outcome, including a transport error, ends in handleSubmitResult
                        // with the text that was sent.
                        switch (response.getResultCode()) {
                            case SUCCESS:
                                handleSubmitResult(SubmitCommentState.SUCCESS, text);
                                break;
                            case FAIL:
                                handleSubmitResult(SubmitCommentState.FAIL, text);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                handleSubmitResult(SubmitCommentState.FAIL_WITH_SENSITIVE_WORD, text);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        handleSubmitResult(SubmitCommentState.FAIL, text);
                    }
                });
    }


    private void loadReplies() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // No page number is sent: all replies to the comment arrive in one response.
        subscription = commentService.getReplyList(comment.getId(), appInfoBridge.getUserInfo().getUsername())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs at subscription, so the loading state appears before any result
                        // arrives.
                        mStateLayout.showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReplyResponse>() {
                    @Override
                    public void onSuccess(ReplyResponse response) {
                        // A non-empty list replaces the adapter's data; an empty one shows the
                        // EMPTY state with a "no replies yet" message and leaves the adapter's
                        // previous data in place.
                        if (CollectionUtils.isNotEmpty(response.getList())) {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            adapter.setNewData(response.getList());
                        } else {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY,
                                    "还没有任何回复", null);
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        // Any error shows the network-error state, whose reload action calls
                        // loadReplies again.
                        mStateLayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
    }

    /**
     * Finds the changed reply by equals in the adapter's data and redraws only that row; LOADING
     * is ignored, and a failure only shows a toast and leaves the row as it was.
     */
    private void updateReplyLikeState(Reply reply, ReplyBottomDialog.LikeState state) {

        switch (state) {
            case LIKE:
            case UNLIKE:
                int position = adapter.getData().indexOf(reply);
                adapter.getData().set(position, reply);
                adapter.notifyItemChanged(position);
                break;
            case CHANGE_FAIL:
                ToastUtil.showToast(getContext(), (this.comment.isLike() ? "取消点赞" : "点赞") + "失败，请稍后重试");
                break;
        }
    }

    private void initView() {
        // Runs after ButterKnife.bind in onCreate, so the state layout it touches is already
        // bound.
        loadReplies();
        hideInputMethodFrameLayout.setTargetView(commentEditLayout);
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadReplies();
            }
        });
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnCommentEditListener() {
            @Override
            public void onSend(String content) {
                submitReply(content);
            }

            @Override
            public boolean canSend() {
                // There is no local check on the content; every send reaches submitReply.
                return true;
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the like view of a reply row is handled, and the request asks for the
                // opposite of the reply's current like state.
                if (view.getId() == R.id.tv_comments_like) {
                    Reply reply = (Reply) adapter.getItem(position);
                    NullChecks.checkNotNull(reply);
                    likeReply(reply, !reply.isLike());
                }
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog and consumes the key; other keys fall through to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 处理发送评论的结果
     */
    private void handleSubmitResult(SubmitCommentState state, final String content) {
        Snackbar snackbar;
        View.OnClickListener listener;
        String actionText;
        // SUCCESS and any unlisted state return early without a Snackbar, which also guarantees
        // that snackbar, listener and actionText are assigned when the show call below is reached.
        switch (state) {
            case SUCCESS:
                loadReplies();
                commentEditLayout.setSendFinish(true);
                if (this.listener != null) {
                    // The count is raised only when a listener will receive the comment; for
                    // example, a comment with count 3 is passed back with count 4.
                    comment.setCount(comment.getCount() + 1);
                    this.listener.onCommentUpdated(comment);
                }
                return;

            case FAIL:
                commentEditLayout.setSendFinish(false);
                snackbar = Snackbar.make(mStateLayout, "评论失败，请稍后再试", Snackbar.LENGTH_LONG);
                listener = new View.OnClickListener() {
                    public void onClick(View v) {
                        // Retry asks the edit layout to send its content again instead of reusing
                        // the content parameter.
                        commentEditLayout.submitComment();
                    }
                };
                actionText = "重试";
                break;
            case FAIL_WITH_SENSITIVE_WORD: {
                commentEditLayout.setSendFinish(false);
                snackbar = Snackbar.make(mStateLayout, "评论失败,包含敏感词汇", Snackbar.LENGTH_LONG);
                // The action only acknowledges the message; tapping it closes the Snackbar.
                listener = new View.OnClickListener() {
                    public void onClick(View v) {
                    }
                };
                actionText = "知道了";
            }

            break;
            default:
                return;

        }
        snackbar.setAction(actionText, listener)
                .show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Local counterpart of the view's submit states; handleSubmitResult shows nothing for SENDING.
     */
    enum SubmitCommentState {
        /**
         * 发送中
         */
        SENDING,
        /**
         * 发送失败
         */
        FAIL,
        /**
         * 因为敏感词导致失败
         */
        FAIL_WITH_SENSITIVE_WORD,
        /**
         * 发送成功
         */
        SUCCESS
    }

    public void setOnCommentUpdateListener(OnCommentUpdateListener listener) {
        this.listener = listener;
    }

    enum LikeState {
        /**
         * 加载中
         */
        LOADING,
        /**
         * 赞成功
         */
        LIKE,
        /**
         * 取消赞成功
         */
        UNLIKE,
        /**
         * 赞失败，或者取消赞失败
         */
        CHANGE_FAIL

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.reply_bottom_diaglog_fragment);
        // Binding must follow setContentView, and initView must follow binding, because initView
        // uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Receives the dialog's comment after a reply is posted, with its count already raised.
     */
    public interface OnCommentUpdateListener {
        void onCommentUpdated(Comment comment);
    }

}
