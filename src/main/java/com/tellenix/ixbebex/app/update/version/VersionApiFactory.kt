/*
 * Builds a VersionApi client on demand, using the app's shared OkHttpClient and Moshi for JSON.
 */
package com.tellenix.ixbebex.app.update.version

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object VersionApiFactory {
    fun createVersionApi(): VersionApi {
        // Read on every call, so a base URL change in HostManager applies to the next check.
        val baseUrl = HostManager.getBaseUrl()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(AppComponent.obtain(AppContextProvider.getContext()).okHttpClient)
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(VersionApi::class.java)
    }
}
