/*
 * Declares the Retrofit endpoints for live lessons: fetching the detail and the courseware,
 * subscribing, logging a playback entry, uploading watch time for live and replay sessions, and
 * checking question text. Every method is a suspend function, and every one except doSubscribeLive
 * wraps its result in HttpResult. The form-encoded methods send their Field values in the request
 * body, while getLiveDetail sends its values as a query string on a POST.
 */
package com.tellenix.ixbebex.live

import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.live.courseware.Courseware
import com.tellenix.ixbebex.live.live.LiveDetail
import com.tellenix.ixbebex.live.live.SubscribeResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveApi {

    @POST("timeTable/5.14.0/getTimeTableById.do")
    suspend fun getLiveDetail(@Query("tableId") liveId: String, @Query("productType") productType: String): HttpResult<LiveDetail>

    @FormUrlEncoded
    @POST("timeTable/v5.6.0/inPlaybackLog.do")
    suspend fun recordPlaybackEntry(@Field("liveLessonId") liveId: String, @Field("productType") productType: String): HttpResult<Any>

    /**
     * All three values become URL path segments, and shareUsername is "0" when no sharer is
     * passed.
     */
    @GET("mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    suspend fun doSubscribeLive(
        @Path("username") username: String,
        @Path("liveLessonId") liveLessonId: String,
        @Path("ShareUserName") shareUsername: String = "0"
    ): SubscribeResult

    @FormUrlEncoded
    @POST("timeTable/v5.6.0/getCoursewareInfo.do")
    suspend fun getCourseware(@Field("tableId") liveId: String): HttpResult<List<Courseware>>

    /**
     * productType defaults to the current product type, read on each call; because this defaulted
     * parameter comes first, callers can skip it only by naming the other arguments. inserttime
     * and endtime take the start and end values, and logSecond takes the duration.
     */
    @FormUrlEncoded
    @POST("timeTable/v5.18.0/putLiveLogStatis.do")
    suspend fun uploadLiveRecord2(
        @Field("productType") productType: String = AppProductManager.getCurrentProductType(),
        @Field("lessonId") lessonId: String,
        @Field("inserttime") startMills: Long,
        @Field("endtime") endMills: Long,
        @Field("logSecond") durationSeconds: Long
    ): HttpResult<Any>

    /**
     * Sends the same fields as uploadLiveRecord2 to the replay endpoint.
     */
    @FormUrlEncoded
    @POST("timeTable/v5.18.0/putLivePlaybackLogStatis.do")
    suspend fun uploadReplayRecord2(
        @Field("productType") productType: String = AppProductManager.getCurrentProductType(),
        @Field("lessonId") lessonId: String,
        @Field("inserttime") startMills: Long,
        @Field("endtime") endMills: Long,
        @Field("logSecond") durationSeconds: Long
    ): HttpResult<Any>

    /**
     * 联网检验直播提问内容是否包含敏感文字
     */
    @FormUrlEncoded
    @POST("timeTable/5.14.0/filterTableSpeakText.do")
    suspend fun filterSpeakText(@Field("text") text: String): HttpResult<Boolean>
}
