/*
 * Declares form-encoded POST calls that fetch topic card details from one question-detail path,
 * plus a companion that builds a Retrofit client for them. getTopicCardData sends a chapter id
 * with findType "1" and returns an RxJava Observable. getOtherTopicCardData sends question ids
 * with findType "2" and is a suspend call. Both calls share the same path, response type and
 * makeType field.
 */
package com.tellenix.ixbebex.topic

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.entity.HttpResult
import com.tellenix.framework.net.HostManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TopicCardService {

    /**
     * Kotlin callers may leave out findType and get "1". The chapter id is sent under the field
     * name charpterId exactly as written.
     */
    @POST("questionBank/v5.5.0/showQuestionDetailAbb.do")
    @FormUrlEncoded
    fun getTopicCardData(
        @Field("productType")productType: String,
        @Field("findType")findType: String = "1",
        @Field("charpterId") chapterId: String,
        @Field("makeType")answerType: String
    ): Observable<HttpResult<TopicDescResponse>>

    /**
     * Unlike the Rx variant, this suspends the coroutine and returns the parsed HttpResult
     * directly.
     */
    @POST("questionBank/v5.5.0/showQuestionDetailAbb.do")
    @FormUrlEncoded
    suspend fun getOtherTopicCardData(
        @Field("productType")productType: String,
        @Field("findType")findType: String = "2",
        @Field("questionIds") questionIds: String,
        @Field("makeType")answerType: String
    ): HttpResult<TopicDescResponse>

   /**
    * Every call builds a new Retrofit instance, so the host is whatever HostManager reports at
    * that moment.
    */
   companion object ServiceProvider {
        @JvmStatic
        fun createService(): TopicCardService {
            val baseUrl: String = HostManager.getBaseUrl()
            // The scheduler-bound Rx adapter subscribes the returned Observables on
            // Schedulers.io() by default, so callers need not add subscribeOn for the network
            // work.
            return Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
                )
                .client(AppComponent.obtain(AppContextProvider.getContext()).getOkHttpClient())
                .baseUrl(baseUrl)
                .build()
                .create<TopicCardService>(TopicCardService::class.java)
        }
    }
}
