/*
 * Lists the three states a download task can be in.
 */
package com.tellenix.ixbebex.course.download.core

enum class DownloadingStatus {

    /**
     * 任务在队列中等待下载;
     */
    Pending,

    /**
     * 任务正在下载着
     */
    Downloading,

    /**
     * 任务下载错误
     */
    Error
}
