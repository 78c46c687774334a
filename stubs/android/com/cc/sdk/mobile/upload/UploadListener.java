/*
 * Stand-in for the CC (bokecc) VOD SDK's upload listener, which no Maven registry serves: what an
 * Uploader reports while it sends one video file. It reports on the uploader's own thread.
 */
package com.cc.sdk.mobile.upload;

import sdk.error.SdkException;

public interface UploadListener {
    void handleException(SdkException exception, int status);

    /**
     * @param title the video's title
     */
    void handleProcess(long uploaded, long total, String title);

    void handleCancel(String title);

    /**
     * @param status {@link Uploader#WAIT}, {@link Uploader#UPLOAD}, {@link Uploader#PAUSE} or
     *               {@link Uploader#FINISH} (then the video's id is set)
     */
    void handleStatus(VideoInfo video, int status);
}
