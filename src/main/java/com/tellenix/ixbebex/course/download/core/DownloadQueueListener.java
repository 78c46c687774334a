package com.tellenix.ixbebex.course.download.core;

import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import java.util.List;

/**
 * The state of the download queue as VideoDownloadQueue reports it.
 */
public interface DownloadQueueListener {
    /**
     * @param hubCount the number of videos downloading or waiting
     * @param hubs     those videos
     */
    void onDownloadingChanged(int hubCount, List<VideoDownloadInfo> hubs);

    /**
     * The last video of the queue is done.
     */
    void onAllFinished();

    void onQueueChanged(List<VideoDownloadInfo> hubs);
}
