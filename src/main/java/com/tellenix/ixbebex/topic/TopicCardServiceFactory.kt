/*
 * Builds a TopicCardService with the same setup as TopicCardService.createService. That setup is
 * Moshi parsing, an Rx adapter subscribing on the io scheduler, the OkHttpClient from
 * AppComponent, and the current HostManager base URL.
 */
package com.tellenix.ixbebex.topic

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object TopicCardServiceFactory {

    @JvmStatic
    fun createTopicCardService(): TopicCardService {
        // The base URL is read on every call, so host changes only reach services created
        // afterwards.
        val baseUrl: String = HostManager.getBaseUrl()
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
