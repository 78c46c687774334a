package com.tellenix.contract.course;

import a0.d_2;

import android.content.Context;

/**
 * 课程模块
 */

public interface CourseModule extends d_2 {

    /**
     * Receives the application context, as the parameter name asks, rather than an activity.
     */
    void init2(Context applicationContext);
}
