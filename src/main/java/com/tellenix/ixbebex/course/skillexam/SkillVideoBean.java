/*
 * Holds the fields of one skill video question; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.tellenix.ixbebex.course.skillexam;

import androidx.annotation.Keep;

@Keep
public class SkillVideoBean {
    public String demo_id;//参考视频ID
    public String stem;//题目
    public int full_mark;//分值
    public int subject_id;//学科ID
    public String ccid;

    public SkillVideoBean() {
    }

    public SkillVideoBean(String ccid) {
        this.ccid = ccid;
    }
}
