package com.tellenix.ixbebex.course.download.core;

import com.tellenix.ixbebex.course.video.OriginalVideoBean;

/**
 * Requests on single downloads.
 */
public interface DownloadHubCallback {
    JoinDownloadHubStatus join(OriginalVideoBean video);

    void onPauseRequested(OriginalVideoBean video);

    void onResumeRequested(OriginalVideoBean video);

    void onCancelRequested(OriginalVideoBean video);

    void onRetryRequested(OriginalVideoBean video);

    void onRestoreRequested();
}
