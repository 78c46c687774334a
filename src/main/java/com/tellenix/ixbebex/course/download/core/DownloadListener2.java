package com.tellenix.ixbebex.course.download.core;

import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

/**
 * Download progress and status of each video, as VideoDownloadManager reports them on the main
 * thread.
 */
public interface DownloadListener2 {
    void onProgressChanged(String videoId, VideoDownloadInfo info);

    void onStatusChanged(String videoId, DownloadStatus status, VideoDownloadInfo info);
}
