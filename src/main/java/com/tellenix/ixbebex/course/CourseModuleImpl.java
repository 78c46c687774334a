package com.tellenix.ixbebex.course;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.course.CourseModule;

/**
 * 课程模块：starts the play record sync.
 */
@Route(path = "/coure/module")
public class CourseModuleImpl implements CourseModule {

    @Override
    public void init(Context context) {

    }

    @Override
    public void init2(Context applicationContext) {
        RecordSyncManager.init(applicationContext);
    }
}
