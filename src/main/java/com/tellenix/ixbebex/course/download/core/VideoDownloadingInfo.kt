/*
 * Read-only view of one video download task, exposing its id, title, progress, total and
 * downloaded byte counts, and status.
 */
package com.tellenix.ixbebex.course.download.core

import androidx.annotation.Keep

@Keep
interface VideoDownloadingInfo {

    val videoId: String

    val title: String

    /**
     * 进度
     */
    val progress: Int

    /**
     * 下载文件大小
     */
    val fileSize: Long

    /**
     * 当前下载文件大小
     */
    val currentFileSize: Long

    /**
     * 下载状态
     */
    val downloadStatus: DownloadingStatus
}
