/*
 * Shows the downloaded videos for one class id. start() puts the id into the intent, and onCreate
 * reads it, sets the layout and binds the views before initView runs, since initView needs the
 * bound toolbar and free-space text. initView styles the status bar and wires the toolbar back
 * button. It also wires the edit/cancel menu item, which forwards to the fragment. It then shows
 * the free space and adds the list fragment once.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

/**
 * 已下载视频
 */
public class VideoDownloadedActivity extends BaseActivity {

    /**
     * Intent extra key, written by start and read back in onCreate.
     */
    private static final String CLASS_ID = "class_id";

    /**
     * Shared tag that lets the menu handler find the fragment and lets initView see whether the
     * fragment is already attached.
     */
    private static final String DOWNLOADED_FRAGMENT_TAG = "downloadedFragment";

    @BindView(R2.id.tv_free_space)
    TextView mTvFreeSpace;

    @BindView(R2.id.tool_bar)
    Toolbar toolbar;

    private String classId;


    private void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setStatusBarColor(Color.parseColor("#f4f4f4"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_action_mode_edit);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The item's title itself holds the edit state: "编辑" becomes "取消", and any other
                // title turns back into "编辑".
                if (item.getTitle().equals("编辑")) {
                    item.setTitle("取消");
                } else {
                    item.setTitle("编辑");
                }
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(DOWNLOADED_FRAGMENT_TAG);
                // instanceof also covers the case where no fragment has this tag yet, because it
                // is false for null.
                if (fragment instanceof VideoDownloadedFragmentNew) {
                    ((VideoDownloadedFragmentNew) fragment).toggleEditMode();
                }
                return true;
            }
        });

        updateFreeSpace();
        // After the activity is recreated, the fragment manager restores the tagged fragment, so
        // it is added only when missing to avoid a second copy in fl_container.
        if (getSupportFragmentManager().findFragmentByTag(DOWNLOADED_FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, VideoDownloadedFragmentNew.newInstance(classId), DOWNLOADED_FRAGMENT_TAG)
                    .commit();
        }
    }

    public static void start(Context context, String class_id) {
        Intent intent = new Intent(context, VideoDownloadedActivity.class);
        intent.putExtra(CLASS_ID, class_id);
        context.startActivity(intent);
    }

    /**
     * 更新剩余空间
     */
    public void updateFreeSpace() {
        long availableSpace = VideoDownloadManager.getInstance().getAvailableSpace();
        // formatFileSize turns the raw byte count into a short localized size with a unit such as
        // MB or GB.
        String freeSpace = Formatter.formatFileSize(mTvFreeSpace.getContext(), availableSpace);
        mTvFreeSpace.setText(getString(R.string.freeSpace) + freeSpace);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, which passes classId to the fragment; it is null if the activity
        // was started without the extra.
        classId = getIntent().getStringExtra(CLASS_ID);
        setContentView(R.layout.activity_video_downloaded);
        // Must follow setContentView and precede initView, because initView dereferences both
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }
}
