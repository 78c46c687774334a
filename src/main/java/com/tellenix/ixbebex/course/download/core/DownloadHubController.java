package com.tellenix.ixbebex.course.download.core;

/**
 * Moments of the app at which every download stops.
 */
public interface DownloadHubController {
    void onSuspend();

    void onAppBackground();

    void onAppExit();
}
