/*
 * Builds a fresh UserInfoApi on each call, reading the base URL from HostManager at that moment
 * and reusing the app-wide OkHttpClient from AppComponent. Responses are decoded with Moshi, and
 * the RxJava2 adapter subscribes its calls on the io scheduler.
 */
@file:JvmName("UserInfoApiFactory")

package com.tellenix.ixbebex.user.userinfo

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

fun createUserInfoApi(): UserInfoApi {
    val baseUrl = HostManager.getBaseUrl()
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(AppComponent.obtain(AppContextProvider.get()).okHttpClient)
        .baseUrl(baseUrl)
        .build()
        .create(UserInfoApi::class.java)
}
