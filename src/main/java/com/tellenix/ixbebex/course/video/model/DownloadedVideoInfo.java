/*
 * Pairs a stored VideoDownloadInfo with optional play data so that lists of downloaded videos can
 * be sorted and handled together. Ordering follows the download record's update time, ascending,
 * and equality follows the video id.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.tellenix.bean.God;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;

/**
 * 每个下载了的视频的数据信息，保存了下载信息和播放相关的信息
 */
@Keep
public class DownloadedVideoInfo extends God implements Comparable<DownloadedVideoInfo> {

    private final VideoDownloadInfo mDownloadInfo;
    @Nullable
    private VideoPlayInfoBean mVideoPlayInfoBean;

    public boolean isCheck;
    public boolean isShow;

    public DownloadedVideoInfo(VideoDownloadInfo downloadInfo) {
        this.mDownloadInfo = downloadInfo;
    }

    @Override
    public int compareTo(DownloadedVideoInfo another) {
        // Ascending: an older updateTime sorts first; Long.compare gives the sign without
        // subtracting.
        return Long.compare(mDownloadInfo.getUpdateTime(), another.getDownloadInfo().getUpdateTime());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DownloadedVideoInfo) {
            // Two wrappers around different download records with the same video id count as
            // equal.
            return getVideoId().equals(((DownloadedVideoInfo) o).getVideoId());
        } else {
            return super.equals(o);
        }
    }

    public VideoDownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    public String getTitle() {
        return mDownloadInfo.getTitle();
    }

    public String getVideoId() {
        return mDownloadInfo.getVideoId();
    }


    public VideoPlayInfoBean getVideoPlayInfoBean() {
        return mVideoPlayInfoBean;
    }

    public void setVideoPlayInfoBean(VideoPlayInfoBean videoPlayInfoBean) {
        this.mVideoPlayInfoBean = videoPlayInfoBean;
    }
}
