package com.tellenix.ixbebex.course.record

import com.tellenix.entity.HttpResult
import com.tellenix.net.services.ApiFactory
import com.tellenix.net.services.ApiUrls
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Single

/**
 * 视频播放记录接口
 */
interface PlayRecordService {
    /**
     * The records changed after latestSyncTime (all of them when it is null).
     */
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/getPlayRecords.do")
    fun fetchPlayRecords(
        @Field("username") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("productType") productId: String,
        @Field("latestSyncTime") latestSyncTime: String?,
    ): Call<VideoPlayInfoFromServer>

    /**
     * @param timeCode the records as a JSON array of VideoPlayInfo2Server
     */
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/submitPlayRecords.do")
    fun submitPlayRecord(
        @Field("username") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("productType") productId: String,
        @Field("timeCode") timeCode: String,
    ): Single<HttpResult<Any?>>
}

object PlayRecordServiceFactory {
    fun createService(): PlayRecordService = ApiFactory.newBuilder().baseUrl(ApiUrls.API_BASE_URL).build()
        .create(PlayRecordService::class.java)
}
