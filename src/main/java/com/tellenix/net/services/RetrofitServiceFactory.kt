/*
 * Builds Retrofit service proxies that parse with Moshi, return RxJava 2 types subscribed on the
 * io scheduler, and share the app's OkHttpClient.
 */
package com.tellenix.net.services

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitServiceFactory {

    /**
     * Inline and reified so T::class.java resolves at the call site. Every call builds a new
     * Retrofit, and the default base URL is read from HostManager per call.
     */
    @JvmStatic
    inline fun <reified T> create(
        baseUrl: String = HostManager.getBaseUrl()
    ): T {
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(AppComponent.obtain(AppContextProvider.getContext()).okHttpClient)
            .baseUrl(baseUrl)
            .build()
        return retrofit.create<T>(T::class.java)
    }
}
