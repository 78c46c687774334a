package com.tellenix.ixbebex.course.download.core;

/**
 * What VideoDownloadService is asked to do, for all downloads or for one video.
 */
public interface Action4DownloadVideo {
    enum AllFiles {
        StartAll, PauseAll, CancelAll
    }

    enum SingleFile {
        Download, Pause, Resume, Cancel, ErrorRetry
    }
}
