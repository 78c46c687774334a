package com.tellenix.ixbebex.live.live.statistics

import android.content.Context
import rx.Observable

/**
 * 直播观看记录：进入直播间，以及观看中每分钟一次的进度
 */
class LiveWatchApi private constructor(context: Context) {

    private val service = LiveStatisticsService.create(context)

    fun enter(username: String, liveId: String, productType: String): Observable<UploadLiveWatch> =
        service.enter(username, liveId, productType)

    fun upload(username: String, liveId: String, productType: String): Observable<UploadLiveWatch> =
        service.upload(username, liveId, productType)

    companion object {
        @Volatile
        private var instance: LiveWatchApi? = null

        @JvmStatic
        fun getInstance(context: Context): LiveWatchApi =
            instance ?: synchronized(this) {
                instance ?: LiveWatchApi(context.applicationContext).also { instance = it }
            }
    }
}
