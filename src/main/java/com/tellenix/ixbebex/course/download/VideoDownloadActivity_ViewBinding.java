/*
 * Connects VideoDownloadActivity's five view fields to views found by id, and clears them again on
 * unbind. Each lookup throws if its id is missing or the view has another type, so the layout must
 * keep these ids and types. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.DownloadPagerIndicator;
import com.sytatia.escode.R;

public class VideoDownloadActivity_ViewBinding implements Unbinder {
  private VideoDownloadActivity target;

  @UiThread
  public VideoDownloadActivity_ViewBinding(VideoDownloadActivity target) {
    // When only the activity is given, the lookup root is the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDownloadActivity_ViewBinding(VideoDownloadActivity target, View source) {
    this.target = target;

    target.mToobar = Utils.findRequiredViewAsType(source, R.id.mToobar, "field 'mToobar'", Toolbar.class);
    target.mTvFreeSpace = Utils.findRequiredViewAsType(source, R.id.tv_free_space, "field 'mTvFreeSpace'", TextView.class);
    target.mRlFreeSpace = Utils.findRequiredViewAsType(source, R.id.rl_free_space, "field 'mRlFreeSpace'", RelativeLayout.class);
    target.mViewpagerDownload = Utils.findRequiredViewAsType(source, R.id.viewpager_download, "field 'mViewpagerDownload'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.tp_indicator, "field 'pagerIndicator'", DownloadPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeated unbind fails at the check above.
    this.target = null;

    target.mToobar = null;
    target.mTvFreeSpace = null;
    target.mRlFreeSpace = null;
    target.mViewpagerDownload = null;
    target.pagerIndicator = null;
  }
}
