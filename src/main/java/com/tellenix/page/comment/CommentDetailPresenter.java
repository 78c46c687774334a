/*
 * Drives the comment detail screen for one feed: it fetches the first page of comments, pages
 * forward, toggles likes and posts new comments through CommentService. It reports every outcome
 * to ICommentDetailView, with network results observed on the main thread. loadComments must run
 * first, since it resets the page counter and stores the feedId that loadNextPage, submitComment
 * and the user-change reload rely on. The current username is read from the app info bridge at the
 * moment each request is built, and every request is handed to addSubscription.
 */
package com.tellenix.page.comment;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.util.AppLogger;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

class CommentDetailPresenter extends AbsCommentDetailPresenter {
    private static final String TAG = "CommentDetailPresenter";
    @Inject
    CommentService commentService;
    @Inject
    IAppInfoBridge appInfoBridge;
    /**
     * Number of the last page shown; starts at 1, is reset by loadComments and is advanced only
     * when a later page returns data.
     */
    int pageNum = 1;
    /**
     * Feed whose comments are shown; null until loadComments is first called.
     */
    private String feedId;
    @Inject
    public CommentDetailPresenter(Context context, ICommentDetailView view) {
        super(context, view);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Whenever the user info stream emits, the current feed is reloaded so per-user fields
        // such as like state match the new account; if no feed has been loaded yet there is
        // nothing to refresh.
        addSubscription(appInfoBridge.observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserProvider.UserInfo2>() {
                    @Override
                    public void call(UserProvider.UserInfo2 user) {
                        // 用户信息变更后重新获取数据
                        if (StringUtils.isNotEmpty(feedId)) {
                            loadComments(feedId);
                        }
                    }
                }));
    }

    @Override
    void likeComment(final Comment comment, final boolean isLike) {
        // The server takes 1 for like and 0 for unlike; the caller passes the desired new state,
        // not the current one.
        Single<LikeResponse> likeObservable = commentService.changeLike(comment.getId(),
                appInfoBridge.getUserInfo().getUsername(), isLike ? 1 : 0);
        addSubscription(likeObservable
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().updateLikeState(comment, ICommentDetailView.LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse response) {
                        // The comment's flag changes only after the server answers with code 200,
                        // so a failed call leaves the model as it was.
                        if (response.isSuccess()) {
                            comment.setIs_like(isLike ? 1 : 0);
                            getView().updateLikeState(comment, isLike ? ICommentDetailView.LikeState.LIKE
                                    : ICommentDetailView.LikeState.UNLIKE);
                        } else {
                            getView().updateLikeState(comment, ICommentDetailView.LikeState.CHANGE_FAIL);
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        AppLogger.errorWithStack(TAG, e1);
                        getView().updateLikeState(comment, ICommentDetailView.LikeState.CHANGE_FAIL);
                    }
                }));
    }

    @Override
    void loadNextPage() {
        // The next page is computed into a local and committed to pageNum only on a non-empty
        // result, so an error or an empty page leaves the counter unchanged and a later call asks
        // for the same page again. Example: with pageNum 2, page 3 is requested. If it returns
        // comments they are appended and pageNum becomes 3; if it returns none, showNoMoreComments
        // is called and pageNum stays 2.
        final int nextPage = pageNum + 1;
        Single<CommentResponse> commentsObservable = commentService.getCommentList(feedId, nextPage,
                appInfoBridge.getUserInfo().getUsername());

        addSubscription(commentsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse response) {
                        if (com.tellenix.contract.util.CollectionUtils.isEmpty(response.getList())) {
                            // 数据没有了
                            getView().showNoMoreComments();
                        } else {
                            getView().appendComments(response.getList());
                            pageNum = nextPage;
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        AppLogger.errorWithStack(TAG, e1);
                        getView().showLoadMoreError();
                    }
                }));

    }

    @Override
    void loadComments(String feedId) {
        // Restarting at page 1 and storing the feed before the request lets loadNextPage and the
        // user-change reload continue from this feed.
        pageNum = 1;
        this.feedId = feedId;
        Single<CommentResponse> commentsObservable = commentService.getCommentList(feedId, pageNum,
                appInfoBridge.getUserInfo().getUsername());
        addSubscription(commentsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse response) {
                        // An empty first page switches to the EMPTY state instead of showing an
                        // empty list.
                        if (com.tellenix.contract.util.CollectionUtils.isEmpty(response.getList())) {
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                            getView().showComments(response.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        AppLogger.errorWithStack(TAG, e1);
                        // Any failure of the first page, whatever its cause, is shown as the
                        // network-error state.
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);

                    }
                }));
    }

    @Override
    void submitComment(final String content) {
        // The feed comes from the last loadComments call and the product type from the app info
        // bridge.
        Single<SubmitCommentResponse> addCommentObservable = commentService.addComment(
                appInfoBridge.getUserInfo().getUsername(),
                feedId,
                content,
                appInfoBridge.getProductInfo().getProductType());

        addSubscription(addCommentObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showSubmitState(ICommentDetailView.SubmitCommentState.SENDING);
                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse response) {
                        // getResultCode maps every code other than the success and sensitive-word
                        // codes to FAIL, so these three cases cover each possible value.
                        switch (response.getResultCode()) {
                            case SUCCESS:
                                getView().showSubmitState(ICommentDetailView.SubmitCommentState.SUCCESS);
                                break;
                            case FAIL:
                                getView().showSubmitState(ICommentDetailView.SubmitCommentState.FAIL);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                getView().showSubmitState(ICommentDetailView.SubmitCommentState.FAIL_WITH_SENSITIVE_WORD);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        // 评论失败
                        AppLogger.errorWithStack(TAG, e1);
                        // A transport or parsing error is reported the same way as a FAIL code
                        // from the server.
                        getView().showSubmitState(ICommentDetailView.SubmitCommentState.FAIL);
                    }
                }));
    }

}
