/*
 * Binds the popup window's views and click handlers, and releases them again. The constructor
 * looks up each required view in source by id, casts it and stores it into a field of target. Two
 * of those views also get a debounced click listener that forwards to target.onClick, and they are
 * kept in view4124 and view4115 so unbind can detach them. unbind may run only once after
 * construction: it clears every bound field and both listeners, and a second call throws.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;

public class TopicSettingPopupWindow_ViewBinding implements Unbinder {
  private TopicSettingPopupWindow target;

  private View view4124;

  private View view4115;

  @UiThread
  public TopicSettingPopupWindow_ViewBinding(TopicSettingPopupWindow target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mLlLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'mLlLine1'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mLlLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'mLlLine2'", LinearLayout.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tablayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mSwitchNightMode = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'mSwitchNightMode'", SwitchCompat.class);
    // One lookup serves both the mLlLine3 field and the onClick handler, so the error text names
    // both if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_line3, "field 'mLlLine3' and method 'onClick'");
    target.mLlLine3 = Utils.castView(view, R.id.ll_line3, "field 'mLlLine3'", LinearLayout.class);
    view4124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent, "field 'mRelativeLayout' and method 'onClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_transparent, "field 'mRelativeLayout'", RelativeLayout.class);
    view4115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing anything is what makes a repeated unbind hit the
    // IllegalStateException.
    TopicSettingPopupWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContainer = null;
    target.mLlLine1 = null;
    target.mSeekBar = null;
    target.mLlLine2 = null;
    target.mSegmentTabLayout = null;
    target.mSwitchNightMode = null;
    target.mLlLine3 = null;
    target.mRelativeLayout = null;

    // Dropping the listeners releases the anonymous classes, which still capture target.
    view4124.setOnClickListener(null);
    view4124 = null;
    view4115.setOnClickListener(null);
    view4115 = null;
  }
}
