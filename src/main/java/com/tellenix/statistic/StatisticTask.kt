/*
 * Measures how long something lasts using online timestamps. startRecord stores the start time and
 * sets the recording flag, and stopRecord clears the flag, computes whole seconds and passes them
 * to the subclass's onRecordEnd. Subclasses can upload the result in the background with
 * uploadRecordRetry.
 */
package com.tellenix.statistic

import com.tellenix.func.time.OnlineTimeStamp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 记录时长的任务
 */
abstract class StatisticTask(protected val name: String) {

    @Volatile
    private var startTime = 0L

    @Volatile
    private var recording = false

    protected open fun onRecordStart() {

    }

    protected abstract fun onRecordEnd(duration: Long, startTime: Long, endTime: Long)

    fun startRecord() {
        Timber.tag(name).i("开始记录")
        startTime = OnlineTimeStamp.getOnlineTimeMillis()
        recording = true
        onRecordStart()
    }

    fun stopRecord() {
        Timber.tag(name).i("停止记录")
        // A stop without a prior start, or a second stop, is only logged and never reaches
        // onRecordEnd.
        if (!recording) {
            Timber.tag(name).d("未调用startRecord")
            return
        }

        recording = false

        val startTime = startTime
        val endTime = OnlineTimeStamp.getOnlineTimeMillis()

        // Integer division truncates, so 2999 ms elapsed gives 2 seconds; startTime and endTime
        // stay in milliseconds.
        val duration = (endTime - startTime) / 1000
        Timber.tag(name).i("记录时长:${duration}s")
        onRecordEnd(duration, startTime, endTime)
    }

    protected fun uploadRecordRetry(retryCount: Int = 3, retryBlock: suspend () -> Boolean) {
        GlobalScope.launch {
            var exception: Exception? = null
            var success = false
            // 共尝试 retryCount + 1 次，每次失败后等待 500ms
            for (i in 0..retryCount) {
                try {
                    // A false return counts as a failure just like an exception, and the first
                    // true ends the loop early.
                    success = retryBlock()
                    if (success) break
                } catch (e: Exception) {
                    exception = e
                }
                delay(500)
            }
            when {
                success -> Timber.tag(name).i("上传记录成功")
                // exception holds the most recent thrown error, even when later attempts only
                // returned false.
                exception != null -> Timber.tag(name).e(exception, "上传记录失败")
                else -> Timber.tag(name).d("上传记录失败")
            }
        }
    }

}
