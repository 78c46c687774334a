/*
 * Turns download SDK callbacks for one video into updates of its VideoDownloadInfo and forwards
 * them to a DownloadActionListener (VideoDownloadManager passes itself). Progress callbacks are
 * throttled to an interval chosen from the concurrency level. Each accepted progress callback sets
 * speed, percentage, sizes and Downloading status before forwarding. Exception, cancel and status
 * callbacks set the matching status and forward it, but once the status is Error, later status
 * callbacks are dropped. The info object is changed in place, so every listener sees the same
 * shared instance.
 */
package com.tellenix.ixbebex.course.download.core;

import com.cc.sdk.mobile.download.DownloadListener;
import com.tellenix.util.LogUtils;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import sdk.error.SdkException;

public class VideoDownloadListener implements DownloadListener {

    private final VideoDownloadInfo info;
    private final DownloadActionListener listener;
    /**
     * Minimum milliseconds between forwarded progress updates: 1000 for concurrency 1, 500 for 3,
     * 800 for any other value.
     */
    private final int intervalMs;
    /**
     * Starts at -1 so that the clamp in onProgress lets the first progress callback through.
     */
    private long lastUpdateTime = -1;

    public VideoDownloadListener(VideoDownloadInfo info,
                                 DownloadActionListener listener,
                                 int concurrency) {
        this.info = info;
        this.listener = listener;
        switch (concurrency) {
            case 1:
                intervalMs = 1000;
                break;
            case 3:
                intervalMs = 500;
                break;
            default:
                intervalMs = 800;
                break;
        }
    }

    @Override
    public void onProgress(long currentSize, long totalSize, String speed) {
        // 按设备等级对应的间隔节流进度回调
        long currentTimeMillis = System.currentTimeMillis();
        // Caps the gap at 2016 ms. On the first call lastUpdateTime becomes now − 2016, so
        // duration is 2016 and passes any interval. After a long stall, the gap used for the speed
        // is capped the same way.
        lastUpdateTime = Math.max(lastUpdateTime, currentTimeMillis - 2016);
        long duration = currentTimeMillis - lastUpdateTime;
        if (duration < intervalMs) {
            return;
        }

        // Rounds to the nearest percent: 1 of 3 bytes gives 33.3 + 0.5 → 33, and 2 of 3 gives 66.7
        // + 0.5 → 67.
        int progress = (int) (currentSize * 100d / totalSize + 0.5);
        // Holds elapsed whole seconds, 0 to 2 given the clamp, and the later division turns it
        // into bytes per second with 1 as the divisor when it is 0. For example, 1,200,000 new
        // bytes over 2016 ms → 2 s → 600,000, and over 800 ms → 0 s → 1,200,000.
        long speedBytesPerSecond = (currentTimeMillis - lastUpdateTime) / 1000L;
        long diffBytes = currentSize - info.getCurrentFileSize();

        if (info.getCurrentFileSize() == currentSize || diffBytes == 0) {
            /**如果当前进度和上次进度相等，说明当前时间内没有速率*/
            diffBytes = 0;
        }
        speedBytesPerSecond = diffBytes / (speedBytesPerSecond == 0 ? 1 : speedBytesPerSecond);
        info.setDownloadSpeed(speedBytesPerSecond);
        info.setProgress(progress);
        info.setCurrentFileSize(currentSize);
        info.setFileSize(totalSize);
        info.setDownloadStatus(DownloadStatus.Downloading);
        LogUtils.info(info.getTitle(), "progress:" + progress);
        lastUpdateTime = currentTimeMillis;
        listener.onProgressChanged(info.getVideoId(), info);
    }

    @Override
    public void onException(SdkException e, int what) {
        LogUtils.errorByClass(VideoDownloadListener.class, e);
        info.setDownloadStatus(DownloadStatus.Error);
        info.setDreamwinException(e);
        listener.onException(info.getVideoId(), info);
    }

    @Override
    public void onCancel(String s) {
        info.setDownloadStatus(DownloadStatus.Canceled);
        listener.onCancelled(info.getVideoId(), info);
    }

    @Override
    public void onStatus(String s, int i) {
        /**
         * 如果已经崩溃，就不再出发事件了：直接返回
         */
        if (info.getDownloadStatus() == DownloadStatus.Error) {
            // Error stays in place against SDK status codes until the manager sets another status,
            // such as Waiting on a retry.
            return;
        }
        DownloadStatus downloadStatus = DownloadStatus.convertFromStatusCode(i);
        info.setDownloadStatus(downloadStatus);
        listener.onStatusChanged(info.getVideoId(), downloadStatus, info);
        LogUtils.debug("VideoDownloadQueue  VideoDownloadListener  handleStatus", info.toString());
    }

    static class DownloadInfoException extends RuntimeException {
        public DownloadInfoException(VideoDownloadInfo downloadInfo, Throwable cause) {
            // The message is the info's toString, or a fixed text when the info is null.
            super(downloadInfo == null ? "downloadInfo is null " : downloadInfo.toString(),
                    cause);
        }
    }
}
