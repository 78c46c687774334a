/*
 * Stand-in for the CC (bokecc) VOD SDK's download listener, which no Maven registry serves: what a
 * Downloader reports while it fetches one video file.
 */
package com.cc.sdk.mobile.download;

import sdk.error.SdkException;

public interface DownloadListener {
    /**
     * @param speed bytes per second since the last report, as text ("123.4KB/s")
     */
    void onProgress(long currentSize, long totalSize, String speed);

    void onException(SdkException exception, int status);

    void onCancel(String videoId);

    /**
     * @param status {@link Downloader#WAIT}, {@link Downloader#DOWNLOAD}, {@link Downloader#PAUSE} or
     *               {@link Downloader#FINISH}
     */
    void onStatus(String videoId, int status);
}
