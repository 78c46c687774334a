/*
 * Course list response: a code, a message, and the classes parsed from the JSON key "class".
 */
package com.tellenix.bean.mycourse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MyCourseBean {

    public String code;
    public String msg;

    /**
     * "class" is a Java keyword, so Gson maps that JSON key onto this field instead.
     */
    @SerializedName("class")
    public List<ClassBean> classes;

    @Keep
    public static class ClassBean {
        public int classId;
        public String className;
        public String msg;
        public boolean status;
        public String description;
        public int hasLive;

        /**
         * volatile makes a selection change written on one thread visible to reads on other
         * threads.
         */
        public volatile boolean isSelect;

        public boolean includeLive() {
            // Any nonzero hasLive, including negative values, counts as having live content.
            return hasLive != 0;
        }

    }
}
