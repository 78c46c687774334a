/*
 * Callback contract for a courseware download. Every method is marked @UiThread, so
 * implementations may update views directly.
 */
package com.tellenix.ixbebex.live.courseware

import androidx.annotation.UiThread

/**
 * 课件下载回调
 */
interface DownloadListener2 {
    /*下载完成*/
    @UiThread
    fun onComplete()

    @UiThread
    fun onStart()

    /*更新进度---进度、已完成字节、总字节*/
    @UiThread
    fun onProgress(progress: Int, completedLength: Long, totalLength: Long)

    /*下载取消*/
    @UiThread
    fun onCancel()

    /*下载失败---Exception异常对象*/
    @UiThread
    fun onError(e: Exception)
}
