/*
 * ARouter provider for the course module, started with the application Context.
 */
package com.tellenix.contract.course;

import com.alibaba.android.arouter.facade.template.IProvider;

import android.content.Context;

/**
 * 课程模块
 */

public interface CourseModule extends IProvider {

    void init2(Context applicationContext);
}
