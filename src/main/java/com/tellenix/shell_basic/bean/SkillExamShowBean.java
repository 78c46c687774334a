/*
 * Holds an int authority value and a code string for one query.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

/**
 * 查询实操考试的开关
 */
@Keep
public class SkillExamShowBean {
    public int authority;
    public String code;
}
