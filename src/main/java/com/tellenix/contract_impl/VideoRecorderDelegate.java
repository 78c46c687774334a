/*
 * Adapts a VideoPlayInfoBean to the IVideoRecorderInfo view of a playback record. Each getter
 * reads the bean on every call, so later changes to the bean show through. Course id comes from
 * the bean's price id and modify time from its update time.
 */
package com.tellenix.contract_impl;

import com.tellenix.contract.communicate.ICourseDataManager;
import com.tellenix.video.model.VideoPlayInfoBean;

import org.apache.commons.lang3.Validate;

/**
 * 将 VideoPlayInfoBean 适配为视频播放记录信息
 */
class VideoRecorderDelegate implements ICourseDataManager.IVideoRecorderInfo {

    private final VideoPlayInfoBean videoPlayInfoBean;

    VideoRecorderDelegate(VideoPlayInfoBean videoPlayInfoBean) {
        // A null bean fails here with NullPointerException instead of on the first getter call.
        Validate.notNull(videoPlayInfoBean);
        this.videoPlayInfoBean = videoPlayInfoBean;
    }

    @Override
    public String getCourseId() {
        return videoPlayInfoBean.getPriceId();
    }

    @Override
    public String getUnitId() {
        // For a bean picked as last played by MyCourseViewModel, this holds the class id written
        // there.
        return videoPlayInfoBean.getUnitId();
    }

    @Override
    public String getChapterId() {
        return videoPlayInfoBean.getChapterId();
    }

    @Override
    public String getVideoId() {
        return videoPlayInfoBean.getVideoId();
    }

    @Override
    public String getTitle() {
        return videoPlayInfoBean.getTitle();
    }

    @Override
    public long getCurrentPosition() {
        return videoPlayInfoBean.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoPlayInfoBean.getDuration();
    }

    @Override
    public long getModifyTime() {
        return videoPlayInfoBean.getUpdateTime();
    }
}
