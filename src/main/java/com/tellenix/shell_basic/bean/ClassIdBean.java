/*
 * Maps a code and a nested class object; @SerializedName binds the JSON key class to the field
 * classes, since class is a Java keyword.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Function: 查询classid bean
 */
@Keep
public class ClassIdBean {

    public String code;
    @SerializedName("class")
    public ClassBean classes;

    public static class ClassBean {

        public int classId;
        public String className;
        public String chapterId;
    }
}
