/*
 * Builds a LogoApi client on each call, using the host's current base URL, the app's shared OkHttp
 * client and Moshi for JSON.
 */
@file:JvmName("LogoRepoKt")

package com.tellenix.video.logo

import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import appcontext.AppContextProvider
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal fun LogoApi(): LogoApi {
    // The base URL is read on every call, so a changed host applies to the next request.
    val baseUrl = HostManager.shared.getBaseUrl()
    val retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(AppComponent.obtain(AppContextProvider.context).okHttpClient)
        .baseUrl(baseUrl)
        .build()
    return retrofit.create(LogoApi::class.java)
}
