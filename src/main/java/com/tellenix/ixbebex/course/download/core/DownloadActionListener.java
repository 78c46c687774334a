package com.tellenix.ixbebex.course.download.core;

import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

/**
 * What a download task reports through its VideoDownloadListener.
 */
public interface DownloadActionListener {
    void onProgressChanged(String videoId, VideoDownloadInfo info);

    void onStatusChanged(String videoId, DownloadStatus status, VideoDownloadInfo info);

    void onException(String videoId, VideoDownloadInfo info);

    void onCancelled(String videoId, VideoDownloadInfo info);
}
