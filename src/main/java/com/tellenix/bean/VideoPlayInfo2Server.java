/*
 * Builds an immutable progress record from a VideoPlayInfoBean. It converts the chapter id to an
 * int and the position from thousandths to whole units. The constructor sets endTime equal to
 * beginTime and sets watchTimes to 0.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;

/**
 * 用于上报视频的播放进度
 */
@Keep
public class VideoPlayInfo2Server {
    public final int chapterId;
    public final String videoId;

    public final long beginTime;
    public final long endTime;
    public final long position;
    public final long watchTimes;

    public VideoPlayInfo2Server(int chapterId, String videoId, long beginTime, long position) {
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.beginTime = beginTime;
        // Starts as the same moment as beginTime; no code here changes it.
        this.endTime = beginTime;
        this.position = position;
        this.watchTimes = 0;
    }

    /**
     * Non-digit or empty chapter ids become 0, so "12" gives 12 and "12a" gives 0.
     */
    public static VideoPlayInfo2Server build(VideoPlayInfoBean videoPlayInfoBean) {
        String chapterId = videoPlayInfoBean.getChapterId();
        // Integer division truncates the position: 125400 becomes 125.
        return new VideoPlayInfo2Server(
                TextUtils.isEmpty(chapterId) || !TextUtils.isDigitsOnly(chapterId) ? 0 : Integer.parseInt(chapterId),
                videoPlayInfoBean.getVideoId(),
                videoPlayInfoBean.getUpdateTime(),
                videoPlayInfoBean.getPosition() / 1000
        );
    }

}
