/*
 * Reports finished replay viewing sessions to the live API once setLessonId has supplied a lesson
 * id, dropping sessions with no lesson id or under 30 seconds and handing the rest to the base
 * class's retrying upload helper.
 */
package com.tellenix.ixbebex.live.replay

import com.tellenix.statistic.StatisticTask
import com.tellenix.ixbebex.live.LiveApi
import com.tellenix.ixbebex.live.LiveApiProvider
import timber.log.Timber

/**
 * 回放统计
 */
class ReplayStatistics : StatisticTask("回放统计") {

    private var lessonId: String? = null
    private val liveClient: LiveApi by lazy {
        LiveApiProvider.createLiveApi()
    }

    override fun onRecordEnd(watchTime: Long, startPos: Long, endPos: Long) {
        // Copying the property into a local lets the null check smart-cast for the upload lambda.
        val lessonId = lessonId
        if (lessonId.isNullOrEmpty()) {
            Timber.tag(name).d("lessonId 为空")
            return
        }
        // watchTime is in seconds, since it is sent as durationSeconds, so a 29-second session is
        // dropped.
        if (watchTime < 30) {
            Timber.tag(name).i("观看时长小于30秒，忽略此记录")
            return
        }

        uploadRecordRetry {
            liveClient.uploadReplayRecord2(
                lessonId = lessonId, startMills = startPos, endMills = endPos, durationSeconds = watchTime
            ).isSuccess()
        }
    }

    fun setLessonId(lessonId: String) {
        this.lessonId = lessonId
    }
}
