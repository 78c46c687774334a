/*
 * Loads, pages, posts and likes comments for the current chapter and reports each outcome to the
 * view. setChapter stores the chapter; loadComments resolves its feed id through a per-chapter
 * cache, keeps it in feedId and fetches page one, while loadMoreComments and sendComment reuse
 * that stored feedId rather than resolving it. pageIndex is reset to 1 by each full load and
 * advanced only when a further page returns comments. Every request is registered through
 * addSubscription, and its result is handled on the Android main thread.
 */
package com.tellenix.ixbebex.course.comment;

import android.content.Context;
import android.text.TextUtils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.FeedId;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.service.FeedService;
import com.tellenix.page.comment.Comment;
import com.tellenix.page.comment.CommentResponse;
import com.tellenix.page.comment.CommentService;
import com.tellenix.page.comment.LikeResponse;
import com.tellenix.page.comment.SubmitCommentResponse;
import com.tellenix.util.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class VideoChapterCommentPresenter extends AbsVideoChapterCommentPresenter {
    private static final String TAG = "CourseCommentPresenter";

    /**
     * Last page shown; pages are numbered from 1.
     */
    int pageIndex = 1;//评论页数

    @Inject
    CommentService commentService;

    @Inject
    IAppInfoBridge appInfoBridge;

    @Inject
    FeedService feedService;

    /**
     * Written inside the loadComments chain, possibly off the main thread, and read later by
     * loadMoreComments and sendComment; volatile makes that write visible to those reads.
     */
    private volatile String feedId;
    /**
     * The network lookup maps the FeedId response to its string, and a null or empty id becomes an
     * error, so it is neither cached nor stored in feedId.
     */
    final CachedFeedIdProvider feedIdProvider = new CachedFeedIdProvider(new FeedIdProvider() {
        @Override
        public Single<String> fetchFeedId(String chapterId, String chapterName) {
            //请求小节feedId
            return feedService
                    .getFeedId(chapterId, chapterName)
                    .map(new Func1<FeedId, String>() {
                        @Override
                        public String call(FeedId feedId) {
                            return feedId.feedId;
                        }
                    })
                    .flatMap(new Func1<String, Single<? extends String>>() {
                        @Override
                        public Single<? extends String> call(String feedId) {
                            if (TextUtils.isEmpty(feedId)) {
                                return Single.error(new RuntimeException("获取feedId失败"));
                            } else {
                                return Single.just(feedId);
                            }
                        }
                    });
        }
    });
    private String chapterId;
    private String chapterTitle;

    @Inject
    public VideoChapterCommentPresenter(Context context, IVideoChapterCommentView view) {
        super(context, view);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }


    /**
     * 点赞
     */
    @Override
    void setLike(final Comment comment, final boolean isLike) {
        // The server receives 1 for like and 0 for unlike; LOADING is reported when the request is
        // subscribed.
        addSubscription(commentService
                .changeLikeState(comment.getId(), appInfoBridge.getUserInfo().getUsername(), isLike ? 1 : 0)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().updateLikeState(comment, IVideoChapterCommentView.LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse likeResponse) {
                        if (likeResponse.isSuccess()) {
                            // Only a confirmed change updates the comment's flag, so after
                            // CHANGE_FAIL the view still sees the old value.
                            comment.setIs_like(isLike ? 1 : 0);
                            getView().
                                    updateLikeState(comment, isLike ? IVideoChapterCommentView.LikeState.LIKE : IVideoChapterCommentView.LikeState.UNLIKE);
                        } else {
                            getView().updateLikeState(comment, IVideoChapterCommentView.LikeState.CHANGE_FAIL);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.logError(TAG, error);
                        getView().updateLikeState(comment, IVideoChapterCommentView.LikeState.CHANGE_FAIL);
                    }
                }));
    }

    /**
     * 加载评论
     */
    @Override
    void loadComments() {
        // Reset before the request, so the next loadMoreComments asks for page 2.
        pageIndex = 1;
        // The username is read once at call time and reused by the page request.
        final String username = appInfoBridge.getUserInfo().getUsername();

        addSubscription(feedIdProvider
                .fetchFeedId(chapterId, chapterTitle)
                .doOnSuccess(new Action1<String>() {
                    @Override
                    public void call(String feedId) {
                        // Kept for loadMoreComments and sendComment, which do not resolve the feed
                        // id themselves.
                        VideoChapterCommentPresenter.this.feedId = feedId;
                    }
                })
                .flatMap(new Func1<String, Single<CommentResponse>>() {
                    @Override
                    public Single<CommentResponse> call(String feedId) {
                        // Requests pageIndex, which this load has set to 1.
                        return commentService
                                .getComments(feedId, pageIndex, username);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse commentResponse) {
                        // A null or empty list shows the empty state without calling showComments.
                        if (org.apache.commons.collections4.CollectionUtils.isEmpty(commentResponse.getList())) {
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                            getView().showComments(commentResponse.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.logError("CourseCommentPresenter", error);
                        // Any failure, including a feed id error, shows the network error state.
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                }));
    }

    /**
     * 加载更多评论
     */
    @Override
    void loadMoreComments() {
        // Example: after page 1 this requests page 2, and pageIndex becomes 2 only if that page
        // has comments; after a failure the next attempt asks for page 2 again.
        final int nextPageIndex = pageIndex + 1;
        addSubscription(
                commentService
                        .getComments(feedId, nextPageIndex, appInfoBridge.getUserInfo().getUsername())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<CommentResponse>() {
                            @Override
                            public void onSuccess(CommentResponse commentResponse) {
                                if (org.apache.commons.collections4.CollectionUtils.isEmpty(commentResponse.getList())) {
                                    getView().showNoMoreComments();
                                } else {
                                    getView().appendComments(commentResponse.getList());
                                    pageIndex = nextPageIndex;
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                Logger.logError("CourseCommentPresenter", error);
                                getView().showLoadMoreFailed();
                            }
                        })
        );
    }

    /**
     * 发布评论
     */
    @Override
    void sendComment(String comment) {

        // Posts under the stored feedId as the current user's username.
        addSubscription(commentService.submitComment(
                appInfoBridge.getUserInfo().getUsername(),
                feedId,
                comment
        )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showSubmitState(IVideoChapterCommentView.SubmitCommentState.SENDING);
                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse commentResponse) {
                        // SUCCESS, FAIL and HAVE_SENSITIVE_WORD map to the matching view state;
                        // any other code reports nothing.
                        switch (commentResponse.getResultCode()) {
                            case SUCCESS:
                                getView().showSubmitState(IVideoChapterCommentView.SubmitCommentState.SUCCESS);
                                break;
                            case FAIL:
                                getView().showSubmitState(IVideoChapterCommentView.SubmitCommentState.FAIL);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                getView().showSubmitState(IVideoChapterCommentView.SubmitCommentState.FAIL_WITH_SENSITIVE_WORD);
                                break;
                            default:
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.logError("CourseCommentPresenter", error);
                        // Request errors count as a plain failure, for which the fragment offers a
                        // retry.
                        getView().showSubmitState(IVideoChapterCommentView.SubmitCommentState.FAIL);
                    }
                }));
    }

    @Override
    void setChapter(String chapterId, String chapterTitle) {
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
    }

    /**
     * Supplies a chapter's feed id as a single-value Rx result.
     */
    interface FeedIdProvider {
        Single<String> fetchFeedId(String chapterId, String chapterName);
    }


    /**
     * Keeps feed ids per chapterId: a hit returns at once without calling source, and a miss calls
     * source and stores the value on success. Only chapterId is the key, so chapterName does not
     * affect lookup, and entries are never removed.
     */
    static class CachedFeedIdProvider implements FeedIdProvider {
        final FeedIdProvider source;

        CachedFeedIdProvider(FeedIdProvider source) {
            this.source = source;
        }

        private final Map<String, String> cache = new ConcurrentHashMap<>();

        @Override
        public Single<String> fetchFeedId(final String chapterId, final String chapterName) {
            String cacheValue = cache.get(chapterId);
            if (cacheValue != null) {
                return Single.just(cacheValue);
            }

            return source.fetchFeedId(chapterId, chapterName)
                    .doOnSuccess(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            // Null values are skipped because ConcurrentHashMap does not accept
                            // null.
                            if (s != null) {
                                cache.put(chapterId, s);
                            }
                        }
                    });
        }
    }
}
