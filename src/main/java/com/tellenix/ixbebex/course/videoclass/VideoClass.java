/*
 * Response model read by Gson for one video class: a code and a message, then the class under the
 * JSON key "class", split into chapters that each hold a list of videos. Keep preserves these
 * classes and their fields by name, so reflective mapping still finds them after shrinking.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import java.util.List;

/**
 * 我想上一个视频课
 */
@Keep
public class VideoClass {
    public int code;
    public String msg;
    @SerializedName("class")
    public ClassBean classBean;

    @Keep
    public static class ClassBean {
        public String classId;
        public String className;
        public boolean status;
        public List<Chapter> chapters;
    }

    @Keep
    public static class Chapter {
        public String chapterId;
        public String title;

        /**
         * 章节包含的视频
         */
        public List<Video> videos;
    }

    @Keep
    public static class Video extends OriginalVideoBean {
        public int progress;

        /**
         * Gson skips transient fields, so selection and download info exist only in memory and are
         * never read from or written to JSON.
         */
        public transient boolean isSelected;

        @Nullable
        public transient VideoDownloadInfo videoDownloadInfo;
        public long progressUpdateTime;

        /**
         * Both overrides return the constant 0 for every video of a class.
         */
        @Override
        public int getRoleType() {
            return 0;
        }

        @Override
        public long getLimitWatchPosition() {
            return 0;
        }
    }

}
