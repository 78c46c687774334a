/*
 * Holds the identifying and descriptive fields of one course video and exposes them through
 * PlayInfo2 so the player can read them. A bean is filled either through its setters or by create,
 * which copies only title, video id, course, unit and chapter ids, chapter name and class name
 * from a VideoDownloadInfo. The player-facing getters read these fields: the video id comes from
 * polyvId and the subtitle URL from srt. The role type and the watch limit are fixed constants
 * rather than stored values.
 */
package com.tellenix.ixbebex.course.video;

import androidx.annotation.Keep;

import com.tellenix.bean.God;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import oblelio.android.cvplayer.PlayInfo2;

@Keep
public class OriginalVideoBean extends God implements PlayInfo2 {

    /**
     * @param videoDownloadInfo 下载信息类
     * @return 由该下载信息类转换的base视频播放类{@link OriginalVideoBean}
     */
    public static OriginalVideoBean create(VideoDownloadInfo videoDownloadInfo) {
        // Fields not copied below, such as img, teacher, srt, role and classId, keep their
        // defaults, so role stays 0 and haveDownloadRole reports false for a bean built here.
        OriginalVideoBean originalVideoBean = new OriginalVideoBean();
        originalVideoBean.setTitle(videoDownloadInfo.getTitle());
        originalVideoBean.setPolyvId(videoDownloadInfo.getVideoId());
        originalVideoBean.setCourseId(videoDownloadInfo.getCourseId());
        originalVideoBean.setUnitId(videoDownloadInfo.getUnitId());
        originalVideoBean.setChapterId(videoDownloadInfo.getChapterId());
        originalVideoBean.setChapterName(videoDownloadInfo.getChapterName());
        originalVideoBean.setClassName(videoDownloadInfo.getClassName());
        return originalVideoBean;
    }

    protected String img;
    protected String title;
    protected String teacher;
    protected String polyvId;
    protected String srt;
    protected String duration;
    /**
     * Numeric counterpart of the duration string; nothing in this class derives one from the
     * other, so each is set on its own.
     */
    protected long durationv2;
    /**
     * Only the value 1 grants the permission checked by haveDownloadRole; any other value,
     * including the default 0, denies it.
     */
    protected int role;
    protected String classId;
    protected String chapterId;
    protected String className;
    protected String chapterName;
    protected String unitId;
    protected String courseId;
    protected String videoTopicTime;
    protected String polyvId1;
    protected String audition;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getVideoId() {
        // The player's video id is the value stored as polyvId, so setPolyvId changes which video
        // the player is given.
        return getPolyvId();
    }

    @Override
    public int getRoleType() {
        // Reports 0 whatever the role field holds; download permission is read separately through
        // haveDownloadRole.
        return 0;
    }

    public boolean haveDownloadRole() {
        return role == 1;
    }

    @Override
    public String getSubTitleUrl() {
        return srt;
    }


    public String getAudition() {
        return audition;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getPolyvId() {
        return polyvId;
    }

    public void setPolyvId(String polyvId) {
        this.polyvId = polyvId;
    }

    /**
     * Returns the duration string exactly as stored, with no parsing or unit conversion.
     */
    public String getDurationMintesStr() {
        return duration;
    }

    public long getDurationv2() {
        return durationv2;
    }

    public void setDurationv2(long durationv2) {
        this.durationv2 = durationv2;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getChapterId() {
        return chapterId;
    }

    /**
     * Returns this so calls can be chained, as setUnitId and setCourseId also do; the other
     * setters return nothing.
     */
    public OriginalVideoBean setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getUnitId() {
        return unitId;
    }

    public OriginalVideoBean setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public String getCourseId() {
        return courseId;
    }

    public OriginalVideoBean setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }


    @Override
    public long getLimitWatchPosition() {
        // The largest long value, so every playback position falls below this limit.
        return Long.MAX_VALUE;
    }

    @Override
    public String getPolyvId1() {
        // The class has no setter for this field, so it stays null unless assigned through the
        // protected field.
        return polyvId1;
    }
}
