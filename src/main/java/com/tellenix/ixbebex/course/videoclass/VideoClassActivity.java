/*
 * Screen reached through the route /course/video_class or through start. It hosts a single
 * VideoClassFragment built from the class id, chapter id and open flag carried in the intent.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

/**
 * 视频课堂页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/video_class")
public class VideoClassActivity extends BaseActivity {
    private static final String EXTRA_CLASS_ID = "class_id";
    private static final String EXTRA_CHAPTER_ID = "chapter_id";
    private static final String EXTRA_IS_OPEN = "isOpen";
    @Nullable
    private String classId;

    private int openFlag;
    private String chapterId;

    /**
     * chapterId may be null; openFlag is stored under the key isOpen.
     */
    public static void start(Context context, String classId, @Nullable String chapterId, int openFlag) {
        Intent intent = new Intent(context, VideoClassActivity.class);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        intent.putExtra(EXTRA_IS_OPEN, openFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already set while
        // BaseActivity.onCreate runs.
        this.classId = getIntent().getStringExtra(EXTRA_CLASS_ID);
        this.chapterId = getIntent().getStringExtra(EXTRA_CHAPTER_ID);
        // A missing flag defaults to 0.
        this.openFlag = getIntent().getIntExtra(EXTRA_IS_OPEN, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_class_activity);

        // Only on first creation: after a recreation the fragment manager restores the fragment it
        // already holds, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, VideoClassFragment.newInstance(classId, chapterId, openFlag))
                    .commit();
        }
    }
}
