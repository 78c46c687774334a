package com.tellenix.net.services

import com.tellenix.contract.AppComponent
import retrofit2.Retrofit

/**
 * 用应用的 OkHttpClient 建 Retrofit 接口
 */
open class ApiFactory {
    companion object {
        /**
         * 新的 Retrofit.Builder：应用的 OkHttpClient、Gson、RxJava 1/2 适配，未设 baseUrl
         */
        @JvmStatic
        fun newBuilder(): Retrofit.Builder = AppComponent.getInstance().retrofitBuilder

        @JvmStatic
        fun newRetrofitBuilder(): Retrofit.Builder = newBuilder()

        @JvmStatic
        val rxRetrofitBuilder: Retrofit.Builder
            get() = newBuilder()

        @JvmStatic
        fun getApiService(): ApiService = newBuilder().baseUrl(ApiService.baseUrl).build().create(ApiService::class.java)

        @JvmStatic
        fun getService(): ApiService = getApiService()

        @JvmStatic
        fun getUserApi(): UserApi = newBuilder().baseUrl(ApiUrls.API_SERVER_HOST).build().create(UserApi::class.java)
    }
}
