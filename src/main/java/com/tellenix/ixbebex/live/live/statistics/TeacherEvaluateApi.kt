package com.tellenix.ixbebex.live.live.statistics

import android.content.Context
import rx.Observable

/**
 * 老师评价
 */
object TeacherEvaluateApi {
    /** 提交评分（1~3），返回服务端的提示 */
    @JvmStatic
    fun submit(context: Context, score: Int, username: String, liveId: String): Observable<String> =
        LiveStatisticsService.create(context).evaluate(score, username, liveId).map { it.msg.orEmpty() }
}
