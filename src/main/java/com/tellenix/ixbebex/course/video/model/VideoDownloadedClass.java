/*
 * Groups downloaded videos under one course by its public id and name; equality and hashing use
 * only classId, so duplicate courses collapse into one entry in sets and maps.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

/**
 * 对下载了的视频按课程做的分类
 */
@Keep
public class VideoDownloadedClass {

    public String classId;
    public String className;

    public VideoDownloadedClass(String classId, String className) {
        this.classId = classId;
        this.className = className;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Precondition: obj is a non-null VideoDownloadedClass and classId is set; className plays
        // no part in the comparison.
        VideoDownloadedClass that = (VideoDownloadedClass) obj;
        return this.classId.equals(that.classId);
    }


    @Override
    public int hashCode() {
        return classId.hashCode();
    }
}
