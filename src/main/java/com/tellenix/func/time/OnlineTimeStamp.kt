/*
 * Keeps a clock based on server time. While no server time is cached, a call starts a background
 * fetch and returns the device's wall-clock time. Once the fetch gets a positive timestamp, it
 * stores that value with the monotonic elapsed time at that moment. Later reads add the elapsed
 * time since then to the stored server time. The two volatile fields are shared between the fetch
 * coroutine and callers.
 */
package com.tellenix.func.time

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import timber.log.Timber
import appcontext.AppContextProvider

/**
 * 联网时间戳工具
 */
object OnlineTimeStamp {
    private const val logTag = "时间戳工具"

    /**
     * 缓存的服务器时间戳和本地基准时间
     */
    @Volatile
    private var serverTime: Long = 0

    /**
     * Taken from elapsedRealtime, so changes to the device clock do not shift the computed time.
     */
    @Volatile
    private var elapsedAtSync: Long = 0

    private fun fetchServerTime() {
        GlobalScope.launch {
            try {
                val hostManager = HostManager.getBaseUrl()
                // A new Retrofit instance is built for each fetch. The absolute URL in the GET
                // annotation takes precedence over this base URL.
                val service = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(AppComponent.obtain(AppContextProvider.get()).okHttpClient)
                    .baseUrl(hostManager)
                    .build()
                    .create(TimestampService::class.java)
                // A missing data or t yields 0, which the check below treats as failure, leaving
                // the cache empty.
                val timestamp = service.getTimestamp().data?.t ?: 0L
                Timber.tag(logTag).i("服务器时间:$timestamp")
                if (timestamp > 0) {
                    serverTime = timestamp
                    elapsedAtSync = SystemClock.elapsedRealtime()
                }
            } catch (e: Exception) {
                Timber.tag(logTag).e(e, "服务器时间获取失败")
            }
        }

    }


    interface TimestampService {
        @GET("https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp")
        suspend fun getTimestamp(): TimeResponse
    }

    @JvmStatic
    @Synchronized
    /**
     * 获取联网时间戳，如果本地没有缓存，则启动一次联网获取时间戳的任务，并且返回本地的时间戳毫秒数
     */
    fun getOnlineTimeMillis(): Long {
        return if (serverTime > 0) {
            val elapsedNow = SystemClock.elapsedRealtime()
            // For example, serverTime 1,000,000, elapsedAtSync 5,000 and elapsedNow 8,000 give
            // 1,003,000.
            val serverNow = serverTime + (elapsedNow - elapsedAtSync)
            serverNow
        } else {
            // While the cache is empty, each call launches another fetch.
            fetchServerTime()
            System.currentTimeMillis()
        }
    }

    /**
     * 手动拉取时间戳
     */
    fun refresh() {
        // This triggers a fetch only while nothing is cached. Once a server time is stored, it
        // just reads the clock.
        getOnlineTimeMillis()
    }

    /**
     * 接口原始返回结构
     */
    @JsonClass(generateAdapter = true)
    data class TimeResponse(
        @Json(name = "data") val data: Data?
    ) {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "t") val t: Long?
        )
    }
}
