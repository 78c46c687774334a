/*
 * Backs a video chapter comment screen: it loads the comment list and total, pages through more
 * comments, and publishes, replies to, deletes and likes comments and replies. Every request runs
 * as an RxJava chain that is subscribed on the IO scheduler and observed on the main thread. Each
 * chain is handed to addDisposable, and its handler posts the outcome to one of the LiveData
 * fields. Calls that need the chapter's feed id first go through FeedIdHolder, which builds it
 * from courseId and chapterId. Those two ids should therefore be set before refresh, loadMore,
 * publishComment or loadCommentCount is called.
 */
package com.tellenix.ixbebex.course.comment

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.oblelio.views.StateFrameLayout
import com.tellenix.bean.FeedId
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.util.CollectionUtils
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.CommentApi
import app.api.CourseApi
import app.api.ServiceProvider

/**
 * Results reach the UI only through the public LiveData fields. The private on*Result and on*Error
 * handlers are the only code that writes them after a request completes.
 */
class VideoChapterCommentViewModel(
        app: Application
) : BaseViewModel(app) {
    /**
     * Both API clients are created on first use. courseRepository is used only to create the feed
     * id, and commentService is used for every comment call.
     */
    private val courseRepository: CourseApi by lazy {
        ServiceProvider.createCourseApi()
    }
    private val commentService: CommentApi by lazy {
        ServiceProvider.createCommentApi()
    }
    /**
     * For publish and delete-comment, the first value is true with empty text when the request
     * starts. Their handlers then post false together with a message.
     */
    val messageState: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    /**
     * This is the reply-side counterpart of messageState, written by loadReplies, deleteReply,
     * sendComment and likeReply with their handlers.
     */
    val replyMessageState: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    /**
     * 用来获取章节feedid
     */
    private val feedIdHolder: FeedIdHolder by lazy {
        FeedIdHolder()
    }
    /**
     * 课程的feedId
     */
    @Volatile
    var feedId: String = ""

    /**
     * 根据feedId获取评论的页码
     */
    private var page: Int = 1

    /**
     * FeedIdHolder reads this at call time, and sendComment and replyToComment send it. It stays
     * empty until the screen assigns it.
     */
    var courseId = ""

    /**
     * This is read together with courseId by FeedIdHolder to create the feed id.
     */
    var chapterId = ""

    /**
     * This is resolved lazily because it is only needed by requestPublish to supply the product
     * type.
     */
    private val appInfoBridge: IAppInfoBridge by lazy {
        AppComponent.obtain(app).appInfoBridge
    }



    /**
     * 评论列表的状态
     */
    val commentListState = MutableLiveData<StateFrameLayout.ViewState>()

    /**
     * 回复列表的状态
     */
    val replyListState = MutableLiveData<StateFrameLayout.ViewState>()

    /**
     * 评论列表
     */
    val comments = MutableLiveData<List<VideoChapterComment.ChapterComment>>()

    /**
     * This holds only the comments of the page just loaded, not the accumulated list. Merging them
     * with comments is left to the observer.
     */
    val moreComments = MutableLiveData<List<VideoChapterComment.ChapterComment>>()

    /**
     * 评论总数
     */
    val commentCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * 评论操作成功
     */
    val postSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 加载更多的状态
     */
    val loadMoreState: MutableLiveData<LoadMoreResult> = MutableLiveData()

    /**
     * 点赞评论的结果
     */
    val likedComment: MutableLiveData<VideoChapterComment.ChapterComment> = MutableLiveData()

    /**
     * 回复列表
     */
    val replies: MutableLiveData<List<CommentReply>> = MutableLiveData()

    /**
     * 回复成功
     */
    val replySuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 点赞回复的结果
     */
    val likedReply: MutableLiveData<CommentReply> = MutableLiveData()

    /**
     * This is set only when deleteComment succeeds. deleteReply does not touch it.
     */
    val deleteSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This records the feed id string and asks for the page held in the field. refresh resets that
     * field to 1 before this runs.
     */
    private fun requestRefresh(feedId: FeedId): Observable<HttpResult<VideoChapterComment>> {
        this.feedId = feedId.feedId
        return commentService.listComments(feedId.feedId,page)
    }

    /**
     * A non-success result leaves commentCount unchanged. On success the data is dereferenced with
     * !!, so a success result with null data throws.
     */
    private fun onCommentCountResult(result: HttpResult<VideoChapterCommentTotal>) {
        if (result.isSuccess()) {
            val commentTotal = result.data!!
            commentCount.value = commentTotal.count
        }

    }

    /**
     * Errors while counting are swallowed, so the previous count stays on screen.
     */
    private fun onCommentCountError(e: Throwable) {

    }

    /**
     * Success with a null or empty list posts EMPTY and a new empty list, so observers still
     * receive a non-null list. A server-side failure posts OTHER_ERROR, while thrown errors go to
     * onCommentsError as NET_ERROR.
     */
    private fun onCommentsResult(result: HttpResult<VideoChapterComment>) {
        Log.i("ChapterCommentViewModel","获取到的评论---->"+result)
        if (result.isSuccess()) {
            if (CollectionUtils.isEmpty(result.data?.list)) {
                this.commentListState.value = StateFrameLayout.ViewState.EMPTY
                this.comments.value = ArrayList()
            } else {
                this.commentListState.value = StateFrameLayout.ViewState.CONTENT
                this.comments.value = result.data!!.list
            }
        } else {
            this.commentListState.value = StateFrameLayout.ViewState.OTHER_ERROR
        }
    }

    private fun onCommentsError(e: Throwable) {
        Log.e("ChapterCommentViewModel", "获取评论失败:" + e.localizedMessage)
        commentListState.value = StateFrameLayout.ViewState.NET_ERROR
    }

    /**
     * This does the same as requestRefresh, but it takes the page as an argument. The page field
     * is therefore not touched until the result confirms data.
     */
    private fun fetchChapterComments(page: Int, feedId: FeedId): Observable<HttpResult<VideoChapterComment>> {
        this.feedId = feedId.feedId
        return commentService.listComments(feedId.feedId,page)
    }

    /**
     * The state starts as FAILURE and changes only on success: a non-empty list gives SUCCESS and
     * an empty or null list gives NO_MORE. The state LiveData is written exactly once on each
     * path.
     */
    private fun onLoadMoreResult(page: Int, httpResult: HttpResult<VideoChapterComment>) {
        var loadmoreState: LoadMoreResult = LoadMoreResult.FAILURE;
        if (httpResult.isSuccess()) {
            if (CollectionUtils.isEmpty(httpResult.data?.list).not()) {
                moreComments.value =
                        httpResult.data?.list
                loadmoreState = LoadMoreResult.SUCCESS
                loadMoreState.value = loadmoreState
                // The page field advances only when data arrived. For example, with page at 1,
                // loadMore asks for 2. If 2 is empty, page stays 1 and the next loadMore asks for
                // 2 again.
                this.page = page
                return
            } else {
                loadmoreState = LoadMoreResult.NO_MORE
            }
        }
        loadMoreState.value = loadmoreState

    }

    private fun onLoadMoreError(e: Throwable) {
        loadMoreState.value = LoadMoreResult.FAILURE
    }

    /**
     * An empty or null reply list gives EMPTY and a non-empty one gives CONTENT. In both cases
     * replies receives result.data as it is, possibly null.
     */
    private fun onRepliesResult(result: HttpResult<List<CommentReply>>) {
        if (result.isSuccess()) {
            if (CollectionUtils.isEmpty(result.data)) {
                replyListState.value = StateFrameLayout.ViewState.EMPTY
            } else {
                replyListState.value = StateFrameLayout.ViewState.CONTENT
            }
            replies.value = result.data
        } else {
            replyListState.value = StateFrameLayout.ViewState.OTHER_ERROR
        }
    }

    private fun onRepliesError(e: Throwable) {
        Log.e("ChapterCommentViewModel", "获取回复列表失败---->" + e.localizedMessage)
        replyListState.value = StateFrameLayout.ViewState.NET_ERROR
    }

    /**
     * On success this posts true to both postSuccess and replySuccess. A non-success result and a
     * thrown error both post the same failure message on replyMessageState.
     */
    private fun onSendCommentResult(httpResult: HttpResult<*>) {
        if (httpResult.isSuccess()) {
            postSuccess.value = true
            replySuccess.value = true
            postSuccess.value = true
        } else {
            replyMessageState.value = Pair(false, "发送评论失败")
        }
    }

    private fun onSendCommentError(e: Throwable) {
        replyMessageState.value = Pair(false, "发送评论失败")
    }

    /**
     * The success message is also posted with false. Observers can therefore tell when the request
     * ended from the first value, not from success.
     */
    private fun onPublishResult(httpResult: HttpResult<*>) {
        if (httpResult.isSuccess()) {
            messageState.value = Pair(false, "发布成功")
            postSuccess.value = true
        } else {
            // When the server code is 321, the server's own msg is shown. Any other failure shows
            // a fixed retry message. onReplyResult follows the same rule.
            if (httpResult.code == 321) {
                messageState.value = Pair(false, httpResult.msg)
            } else {
                messageState.value = Pair(false, "发布失败请重新尝试")
            }
        }

    }

    private fun onPublishError(throwable: Throwable) {
        messageState.value = Pair(false, "发布失败请重新尝试")
        Log.e("ChapterCommentViewModel", "发表评论失败:" + throwable.localizedMessage)
    }

    /**
     * A successful reply delete posts its message and sets both replySuccess and postSuccess.
     */
    private fun onDeleteReplyResult(httpResult: HttpResult<*>) {
        if (httpResult.isSuccess()) {
            replyMessageState.value = Pair(false, "删除成功")
            replySuccess.value = true
            postSuccess.value = true
        } else {
            replyMessageState.value = Pair(false, "删除失败")
        }
    }

    private fun onDeleteReplyError(e: Throwable) {
        replyMessageState.value = Pair(false, "删除失败")
    }

    /**
     * A successful comment delete posts its message and sets postSuccess and deleteSuccess.
     */
    private fun onDeleteCommentResult(httpResult: HttpResult<*>) {
        if (httpResult.isSuccess()) {
            messageState.value = Pair(false, "删除成功")
            postSuccess.value = true
            deleteSuccess.value = true
        } else {
            messageState.value = Pair(false, "删除失败")
        }
    }

    private fun onDeleteCommentError(e: Throwable) {
        messageState.value = Pair(false, "删除失败")
    }

    /**
     * The comment object is changed in place and then posted, so every holder of that instance
     * sees the new count.
     */
    private fun onLikeCommentResult(
            comment: VideoChapterComment.ChapterComment,
            httpResult: HttpResult<*>
    ) {
        if (httpResult.isSuccess()) {
            // isLike() is the value that likeComment sent. When it is 1 the count rises by one,
            // otherwise it falls by one. For example, like_count 5 with isLike() of 1 becomes 6.
            // is_like then takes that same value.
            comment.like_count =
                    if (comment.isLike() == 1) comment.like_count + 1 else comment.like_count - 1
            comment.is_like = comment.isLike()
            this.likedComment.value = comment
        } else {
            // On failure is_like is unchanged, so it still shows the state before the tap and
            // picks which failure text to show.
            messageState.value = Pair(false, if (comment.is_like == 1) "取消点赞失败" else "点赞失败")
        }
    }

    private fun onLikeCommentError(comment: VideoChapterComment.ChapterComment, e: Throwable) {
        messageState.value = Pair(false, if (comment.is_like == 1) "取消点赞失败" else "点赞失败")
    }

    /**
     * This mirrors onLikeCommentResult for replies, but reports failures on replyMessageState.
     */
    private fun onLikeReplyResult(commentReply: CommentReply, httpResult: HttpResult<*>) {
        if (httpResult.isSuccess()) {
            commentReply.like_count =
                    if (commentReply.isLike() == 1) commentReply.like_count + 1 else commentReply.like_count - 1
            commentReply.is_like = commentReply.isLike()
            this.likedReply.value = commentReply
        } else {
            replyMessageState.value = Pair(false, if (commentReply.is_like == 1) "取消点赞失败" else "点赞失败")
        }
    }

    private fun onLikeReplyError(commentReply: CommentReply, e: Throwable) {
        replyMessageState.value = Pair(false, if (commentReply.is_like == 1) "取消点赞失败" else "点赞失败")
    }

    /**
     * On success this sets only postSuccess and posts no message.
     */
    private fun onReplyResult(result: HttpResult<*>) {
        if (result.isSuccess()) {
            postSuccess.value = true
        } else {
            if (result.code == 321) {
                messageState.value = Pair(false, result.msg)
            } else {
                messageState.value = Pair(false, "回复评论失败")
            }
        }
    }

    private fun onReplyError(e: Throwable) {
        messageState.value = Pair(false, "回复评论失败")
    }

    /**
     * The page is reset before anything else, so requestRefresh reads 1 when the chain runs. The
     * count request and the list request are two independent chains.
     */
    fun refresh() {
        page = 1
        loadCommentCount()
        commentListState.value = StateFrameLayout.ViewState.LOADING
        addDisposable(
                feedIdHolder.fetchFeedId()
                        .flatMap {
                            requestRefresh(it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onCommentsResult, ::onCommentsError)
        )

    }

    /**
     * loadPage is captured before the request. The page field is left untouched here and is only
     * updated in onLoadMoreResult, so a failed load can be retried with the same page number.
     */
    fun loadMore() {
        val loadPage = page + 1
        addDisposable(
                feedIdHolder.fetchFeedId()
                        .flatMap {
                            fetchChapterComments(loadPage, it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onLoadMoreResult(loadPage, it) }, ::onLoadMoreError)
        )
    }


    /**
     * The reply message is cleared to (false, "") and the list shows LOADING before the request
     * starts.
     */
    fun loadReplies(commentId: String) {
        replyMessageState.value = Pair(false, "")
        replyListState.value = StateFrameLayout.ViewState.LOADING
        addDisposable(
                commentService.listReplies(commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onRepliesResult, ::onRepliesError)
        )
    }

    /**
     * This sends courseId, the content and the target comment id through addReply. Results are
     * reported on the reply-side LiveData.
     */
    fun sendComment(content: String, commentId: String) {
        addDisposable(
                commentService.addReply(courseId,content,commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onSendCommentResult, ::onSendCommentError)
        )
    }

    /**
     * This marks the request as started on messageState, resolves the feed id and then posts
     * through requestPublish.
     */
    fun publishComment(commentContent: String) {
        messageState.value = Pair(true, "")
        addDisposable(
                feedIdHolder.fetchFeedId()
                        .flatMap { requestPublish(commentContent, it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(
                                AndroidSchedulers.mainThread()
                        )
                        .subscribe(::onPublishResult, this::onPublishError)
        )

    }

    /**
     * This marks the request as started, then deletes by id without needing the feed id.
     */
    fun deleteComment(commentId: String) {
        messageState.value = Pair(true, "")
        addDisposable(
                commentService.deleteComment(commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onDeleteCommentResult, ::onDeleteCommentError)
        )
    }

    /**
     * This uses the same deleteComment endpoint as comments, passing the reply id, but routes
     * results to the reply-side handlers.
     */
    fun deleteReply(replyId: String) {
        replyMessageState.value = Pair(true, "")
        addDisposable(
                commentService.deleteComment(replyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onDeleteReplyResult, ::onDeleteReplyError)
        )
    }

    /**
     * The current isLike() value is sent with the comment id. The same instance is passed to both
     * handlers so that they can change it in place or choose a message.
     */
    fun likeComment(comment: VideoChapterComment.ChapterComment) {
        addDisposable(
                commentService.likeComment(comment.id,comment.isLike())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onLikeCommentResult(comment, it) },
                                { onLikeCommentError(comment, it) }
                        )
        )
    }

    /**
     * This uses the likeComment endpoint with the reply's id and isLike() value.
     */
    fun likeReply(reply: CommentReply) {
        addDisposable(
                commentService.likeComment(reply.id,reply.isLike())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onLikeReplyResult(reply, it) },
                                { onLikeReplyError(reply, it) }
                        )
        )
    }

    /**
     * This sends courseId, the content and the target comment id through replyToComment, and
     * reports the result on messageState.
     */
    fun replyToComment(commentId: String, content: String) {
        addDisposable(
                commentService.replyToComment(courseId,content,commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onReplyResult, ::onReplyError)

        )
    }

    /**
     * This resolves the feed id and then requests the total. Failures are ignored by
     * onCommentCountError.
     */
    private fun loadCommentCount() {
        addDisposable(
                feedIdHolder.fetchFeedId()
                        .flatMap {
                            fetchCommentCount(it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onCommentCountResult, ::onCommentCountError)
        )
    }

    /**
     * productType is read inside the flatMap on the IO thread, just before addComment is called
     * with the feed id and content.
     */
    private fun requestPublish(commentContent: String, feedId: FeedId): Observable<out HttpResult<*>> {
        val productType: String = appInfoBridge.productInfo.productType
        return commentService.addComment(feedId.feedId,commentContent,productType)
    }


    /**
     * This asks for the total comment count of the given feed.
     */
    private fun fetchCommentCount(feedId: FeedId): Observable<HttpResult<VideoChapterCommentTotal>> {
        return commentService.countComments(feedId.feedId)
    }

    /**
     * 在IO线程中进行
     */
    inner class FeedIdHolder {
        /**
         * When this is non-null, fetchFeedId returns it at once without a network request.
         */
        var cachedFeedId: FeedId? = null

        /**
         * Because FeedIdHolder is an inner class, courseId and chapterId are read from the view
         * model when this is called, not when the holder is created.
         */
        fun fetchFeedId(): Observable<FeedId> {
            return cachedFeedId?.let { Observable.just(it) }
                    ?: courseRepository.createFeedId(courseId, chapterId)
                            .doOnNext(this@FeedIdHolder::onFeedIdFetched)


        }

        private fun onFeedIdFetched(it: FeedId) {

        }

    }


}
