package com.tellenix.ixbebex.live.live.statistics

import android.content.Context
import rx.Observable

/**
 * 直播间签到与离开
 */
class LiveRoomApi private constructor(context: Context) {

    private val service = LiveStatisticsService.create(context)

    /** 签到，返回服务端的签到结果 */
    fun sign(username: String, liveId: String, productType: String): Observable<HashMap<String, Any>> =
        service.sign(username, liveId, productType)

    /** 签到框在开播后多少分钟弹出 */
    fun getSignConfig(username: String, liveId: String, productType: String): Observable<LiveSignConfig> =
        service.getSignConfig(username, liveId, productType).map { it.data ?: LiveSignConfig(0) }

    companion object {
        @Volatile
        private var instance: LiveRoomApi? = null

        @JvmStatic
        fun getInstance(context: Context): LiveRoomApi =
            instance ?: synchronized(this) {
                instance ?: LiveRoomApi(context.applicationContext).also { instance = it }
            }

        /** 报告离开直播间 */
        @JvmStatic
        fun exit(context: Context, username: String, productType: String): Observable<SubmitExit> =
            getInstance(context).service.exit(username, productType)
    }
}
