/*
 * Groups downloaded videos under one chapter for display. It holds the chapter id and name, the
 * selection and visibility flags, and the chapter's list of DownloadedVideoInfo entries. Equality
 * and hashing use only chapterId, so chapters with the same id collapse into one entry in sets and
 * maps and match each other in list lookups.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 对下载了的视频按章节做的分类
 */
@Keep
public class VideoDownloadedChapter {
    private String chapterId;  //章节id
    private String chapterName; //章节名称
    private boolean isCheck;  //是否被选中
    private boolean isShow; //是否正在展示
    private List<DownloadedVideoInfo> videoDownloadInfoList; //章节下属视频列表


    @Override
    public boolean equals(Object o) {
        // Precondition: o is a non-null VideoDownloadedChapter and chapterId is set. The name, the
        // flags and the videos play no part in the comparison.
        VideoDownloadedChapter that = (VideoDownloadedChapter) o;
        return this.chapterId.equals(that.chapterId);
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<DownloadedVideoInfo> getVideoDownloadInfoList() {
        return videoDownloadInfoList;
    }

    @Override
    public int hashCode() {
        return chapterId.hashCode();
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setVideoDownloadInfoList(List<DownloadedVideoInfo> videoDownloadInfoList) {
        this.videoDownloadInfoList = videoDownloadInfoList;
    }
}
