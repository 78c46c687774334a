package com.tellenix.ixbebex.live.live.statistics

import android.content.Context
import com.tellenix.contract.AppComponent
import com.tellenix.entity.HttpResult
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable
import rx.schedulers.Schedulers

/**
 * 直播间签到、观看记录、离开与老师评价的接口（[LiveRoomApi]、[LiveWatchApi]、[TeacherEvaluateApi] 共用）
 */
internal interface LiveStatisticsService {

    @FormUrlEncoded
    @POST("timeTable/v5.18.0/liveSign.do")
    fun sign(
        @Field("username") username: String,
        @Field("tableId") liveId: String,
        @Field("productType") productType: String
    ): Observable<HashMap<String, Any>>

    @FormUrlEncoded
    @POST("timeTable/v5.18.0/getSignConfig.do")
    fun getSignConfig(
        @Field("username") username: String,
        @Field("tableId") liveId: String,
        @Field("productType") productType: String
    ): Observable<HttpResult<LiveSignConfig>>

    @FormUrlEncoded
    @POST("timeTable/v5.18.0/exitLive.do")
    fun exit(
        @Field("username") username: String,
        @Field("productType") productType: String
    ): Observable<SubmitExit>

    @FormUrlEncoded
    @POST("timeTable/v5.18.0/enterLiveWatch.do")
    fun enter(
        @Field("username") username: String,
        @Field("tableId") liveId: String,
        @Field("productType") productType: String
    ): Observable<UploadLiveWatch>

    @FormUrlEncoded
    @POST("timeTable/v5.18.0/uploadLiveWatch.do")
    fun upload(
        @Field("username") username: String,
        @Field("tableId") liveId: String,
        @Field("productType") productType: String
    ): Observable<UploadLiveWatch>

    @FormUrlEncoded
    @POST("timeTable/v5.18.0/evaluateTeacher.do")
    fun evaluate(
        @Field("score") score: Int,
        @Field("username") username: String,
        @Field("tableId") liveId: String
    ): Observable<HttpResult<Any>>

    companion object {
        fun create(context: Context): LiveStatisticsService = Retrofit.Builder()
            .baseUrl(HostManager.getBaseUrl())
            .client(AppComponent.obtain(context.applicationContext).getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(LiveStatisticsService::class.java)
    }
}
