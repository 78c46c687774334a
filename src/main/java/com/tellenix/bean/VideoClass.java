/*
 * Gson model for a class response: a ClassBean with chapters, each holding Video items that add
 * progress fields. Every Video reports role type 0 and a watch limit of 0.
 */
package com.tellenix.bean;

import com.google.gson.annotations.SerializedName;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;

import java.util.List;

public class VideoClass {
    /**
     * Bound to the JSON key "class", which cannot be a Java field name because it is a keyword.
     */
    @SerializedName("class")
    public ClassBean classBean;
    public int code;
    public String msg;

    public static class ClassBean {
        public String classId;
        public String className;
        public List<Chapter> chapters;
        public boolean status;
    }

    public static class Chapter {
        public String chapterId;
        public String title;
        public List<Video> videos;
    }

    public static class Video extends OriginalVideoBean {

        public int progress;
        public long progressUpdateTime;

        /**
         * Fixed at 0 for every video in this model.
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
