/*
 * Builds a new LiveApi on each call against the base URL HostManager returns at that moment, using
 * the app's OkHttpClient and Moshi for JSON. The RxJava2 adapter puts Rx-typed calls on the io
 * scheduler, but LiveApi declares only suspend methods, which Retrofit handles without that
 * adapter.
 */
package com.tellenix.ixbebex.live

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object LiveApiProvider {
    fun createLiveApi(): LiveApi {
        // The URL is read on every call, so a host change applies only to instances created after
        // it.
        val baseUrl = HostManager.getBaseUrl()

        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(AppComponent.obtain(AppContextProvider.getContext()).getOkHttpClient())
            .baseUrl(baseUrl)
            .build()
            .create(LiveApi::class.java)
    }
}
