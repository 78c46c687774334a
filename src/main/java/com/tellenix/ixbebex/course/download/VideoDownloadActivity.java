/*
 * Shows the download screen: a toolbar whose back arrow closes it, a ViewPager of download pages
 * tied to a DownloadPagerIndicator, and a line with the free storage space. onCreate sets the
 * layout, binds the view fields and then builds the pager, so the fields are non-null only after
 * that point. The free-space text is set during setup and again on every onResume.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.DownloadPagerIndicator;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.sytatia.escode.R;

import com.tellenix.ixbebex.course.download.DownloadTabHost;

/**
 * 类描述 视频下载页面
 */

public class VideoDownloadActivity extends BaseActivity implements DownloadTabHost {

    public static final String TAG = "VideoDownloadActivity";

    @BindView(R.id.mToobar)
    Toolbar mToobar;

    @BindView(R.id.tv_free_space)

    TextView mTvFreeSpace;
    @BindView(R.id.rl_free_space)
    RelativeLayout mRlFreeSpace;

    @BindView(R.id.viewpager_download)
    ViewPager mViewpagerDownload;

    @BindView(R.id.tp_indicator)
    DownloadPagerIndicator pagerIndicator;

    /**
     * 进入下载界面
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoDownloadActivity.class));
    }


    /**
     * 初始化界面
     */
    private void initViews() {
        setSupportActionBar(mToobar);
        mToobar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewpagerDownload.setAdapter(new DownloadPagerAdapter(this, getSupportFragmentManager()));
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate those pages.
        mViewpagerDownload.setOffscreenPageLimit(2);
        pagerIndicator.setViewPager(mViewpagerDownload);

        updateFreeSpace();
    }

    @Override
    public void setCurrentItem(int currentItem, boolean smoothScroll) {
        // The pager field is null until ButterKnife.bind runs in onCreate, so a call made earlier
        // is ignored instead of failing.
        if (null != mViewpagerDownload) {
            mViewpagerDownload.setCurrentItem(currentItem, smoothScroll);
        }
    }

    public void updateFreeSpace() {
        long freeSpace = VideoDownloadManager.getInstance().getAvailableSpace();
        // Turns the raw byte count into a readable size with a unit, which is appended straight
        // after the freeSpace string.
        String str = android.text.format.Formatter.formatFileSize(mTvFreeSpace.getContext(), freeSpace);
        mTvFreeSpace.setText(getString(R.string.freeSpace) + str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before binding, and binding must happen before
        // initViews, which reads the bound fields.
        setContentView(R.layout.activity_video_download);
        ButterKnife.bind(this);
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed here because free space can change while the screen is in the background.
        updateFreeSpace();
    }
}
