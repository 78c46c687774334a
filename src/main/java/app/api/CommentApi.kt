/*
 * Declares the Retrofit calls for chapter comments, replies, likes and reports, plus a few course
 * calls, all sent as form-encoded POSTs. Most return RxJava 2 Observable or Single.
 * getCourseDetails returns an RxJava 1 Observable, and getMyCourses is a suspend call.
 */
package app.api

import com.tellenix.entity.HttpResult
import com.tellenix.ixbebex.course.comment.CommentReply
import com.tellenix.ixbebex.course.comment.VideoChapterComment
import com.tellenix.ixbebex.course.comment.VideoChapterCommentTotal
import com.tellenix.ixbebex.course.entity.CourseDetail
import com.tellenix.ixbebex.course.entity.MyCourse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * Paths that start with a slash resolve from the host root and drop any path in the base URL. The
 * two without a slash, getMyCourses and freeReceive, resolve under the base URL's path.
 */
interface CommentApi {

    /**
     * Fetches the page numbered pageNum of the comments under one feedId.
     */
    @FormUrlEncoded
    @POST("/comment/v4.7.0/list.do")
    fun listComments(
        @Field("feedId") feedId: String,
        @Field("pageNum") pageNum: Int
    ): io.reactivex.Observable<HttpResult<VideoChapterComment>>

    /**
     * The id of the comment being answered goes out under the field name replyCommentId.
     */
    @FormUrlEncoded
    @POST("/comment/v4.7.0/replyList.do")
    fun listReplies(
        @Field("replyCommentId") commentId: String
    ): Single<HttpResult<List<CommentReply>>>

    @FormUrlEncoded
    @POST("/comment/v4.7.0/commentlistNum.do")
    fun countComments(
        @Field("feedId") feedId: String
    ): io.reactivex.Observable<HttpResult<VideoChapterCommentTotal>>

    /**
     * The data type is Any?, so callers can only check the HttpResult wrapper, not a typed body.
     */
    @FormUrlEncoded
    @POST("/comment/v4.7.0/add.do")
    fun addComment(
        @Field("feedId") feedId: String,
        @Field("text") text: String,
        @Field("productType") productType: String
    ): io.reactivex.Observable<HttpResult<Any?>>

    /**
     * Being suspend, this call returns the body directly inside a coroutine, and that body may be
     * null.
     */
    @FormUrlEncoded
    @POST("timeTable/v4.5.0/showClass.do")
    suspend fun getMyCourses(@Field("productType") productType: String): HttpResult<MyCourse>?

    @FormUrlEncoded
    @POST("/comment/v4.7.0/replyAdd.do")
    fun replyToComment(
        @Field("feedId") chapterId: String,
        @Field("text") content: String,
        @Field("replyId") commentId: String
    ): Single<HttpResult<Any?>>


    /**
     * The return type is rx.Observable from RxJava 1, unlike the io.reactivex types used elsewhere
     * here.
     */
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/showClassDetails.do")
    fun getCourseDetails(
        @Field("productType") productType: String, @Field("priceId") priceId: String
    ): Observable<HttpResult<CourseDetail>>

    @FormUrlEncoded
    @POST("select/v2/v4.6.0/freeReceive.do")
    fun freeReceive(
        @Field("productType") productTye: String, @Field("courseType") courseType: String, @Field("priceId") priceId: String
    ): io.reactivex.Observable<HttpResult<Any?>>


    /**
     * Uses the same path and fields as replyToComment: feedId carries the chapter id, and replyId
     * carries the comment being answered.
     */
    @FormUrlEncoded
    @POST("/comment/v4.7.0/replyAdd.do")
    fun addReply(
        @Field("feedId") chapterId: String,
        @Field("text") text: String,
        @Field("replyId") replyId: String
    ): Single<HttpResult<Any?>>

    @FormUrlEncoded
    @POST("/comment/v4.7.0/deleteMySelfComment.do")
    fun deleteComment(
        @Field("commentId") commentId: String
    ): Single<HttpResult<Any?>>

    @FormUrlEncoded
    @POST("/comment/v4.7.0/islike.do")
    fun likeComment(
        @Field("commentId") commentId: String,
        @Field("isLike") isLike: Int
    ): Single<HttpResult<Any?>>

    /**
     * reportContent is sent under the field name reportReason, together with the comment's feedId.
     */
    @FormUrlEncoded
    @POST("/comment/v4.7.0/commitReport.do")
    fun reportComment(
        @Field("commentId") commentId: String,
        @Field("reportReason") reportContent: String,
        @Field("feedId") feedId: String
    ): Single<HttpResult<Any?>>

}
