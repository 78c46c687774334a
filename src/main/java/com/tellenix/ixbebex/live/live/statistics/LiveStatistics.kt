/*
 * A StatisticTask that uploads a watch interval for the current lesson with retries when a
 * recording ends. Records with no lesson set or that are too short are skipped.
 */
package com.tellenix.ixbebex.live.live.statistics

import com.tellenix.statistic.StatisticTask
import com.tellenix.ixbebex.live.LiveApiProvider
import timber.log.Timber

/**
 * 直播观看时长统计
 */
class LiveStatistics : StatisticTask("直播统计") {

  private val liveApi by lazy { LiveApiProvider.createLiveApi() }
  private var lessonId: String? = null

  /**
   * Two guards come before the upload. For example, a duration of 29 is dropped and 30 is
   * uploaded.
   */
  override fun onRecordEnd(duration: Long, startTime: Long, endTime: Long) {
      // A local copy lets the null check smart-cast the mutable field.
      val lessonId = lessonId
      if (lessonId.isNullOrEmpty()) {
          Timber.tag(name).d("lessonId 为空")
          return
      }
      // 如果记录时间太少，则没有观看，则不记录
      if (duration < 30) {
          Timber.tag(name).i("观看时长小于30秒，忽略此记录")
          return
      }

      // The block returns whether the upload reply succeeded, which uploadRecordRetry uses to
      // decide on retries.
      uploadRecordRetry {
          liveApi.uploadLiveRecord2(
              lessonId = lessonId, startMills = startTime, endMills = endTime, durationSeconds = duration
          ).isSuccess
      }
  }

  /**
   * This must be set before a recording ends, or that record is dropped.
   */
  fun setLessonId(id: String) {
    this.lessonId = id
  }
}
