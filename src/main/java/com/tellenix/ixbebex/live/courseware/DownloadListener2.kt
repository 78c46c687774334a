package com.tellenix.ixbebex.live.courseware

import annotation.Keep2

/**
 * 课件下载回调
 */
interface DownloadListener2 {
    /*下载完成*/
    @Keep2
    fun onComplete()

    /**
     * Download started; carries no data.
     */
    @Keep2
    fun onStart()

    /*更新进度---进度、已完成字节、总字节*/
    @Keep2
    fun onProgress(progress: Int, completedLength: Long, totalLength: Long)

    /*下载取消*/
    @Keep2
    fun onCancel()

    /*下载失败---Exception异常对象*/
    @Keep2
    fun onError(e: Exception)
}
