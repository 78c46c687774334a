/*
 * Models what a download reports to observers: progress with a percentage and byte counts, a
 * single shared failure, or success carrying the finished APK file.
 */
package com.tellenix.ixbebex.app.update.download

import java.io.File

sealed class DownloadState {

    /**
     * 当下载成功的时候呈现的状态
     * @param apkFile 下载好的APK文件
     */
    class SuccessState(val apkFile: File) : DownloadState()

    /**
     * 当下载出现错误的时候呈现的状态
     */
    object FailedState : DownloadState()

    /**
     * 正在下载APK的进度，进度转态
     * @param progress 下载进度
     * @param currentBytes 已经下载字节数。
     * @param totalBytes 安装包的总字节数
     *
     */
    class ProgressState(
        val progress: Float, val currentBytes: Long, val totalBytes: Long
    ) : DownloadState()
}
