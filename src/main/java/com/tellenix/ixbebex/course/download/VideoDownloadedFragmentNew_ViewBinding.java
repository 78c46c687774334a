/*
 * Looks up the fragment's bound views in the inflated layout and assigns them to its fields. It
 * also hooks the two bottom-bar text views to onTvAllClick and onTvDeleteClick through debouncing
 * click listeners. unbind reverses all of this once.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class VideoDownloadedFragmentNew_ViewBinding implements Unbinder {
  private VideoDownloadedFragmentNew target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View tvAllView;

  private View tvDeleteView;

  @UiThread
  public VideoDownloadedFragmentNew_ViewBinding(final VideoDownloadedFragmentNew target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateFrameLayout'", StateFrameLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandableListView'", ExpandableListView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDelete' and method 'onTvDeleteClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_del, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadedFragmentNew target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so any later unbind call fails fast.
    this.target = null;

    target.stateFrameLayout = null;
    target.expandableListView = null;
    target.rlBottom = null;
    target.tvAll = null;
    target.tvDelete = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
