/*
 * Binds CourseOrderFragment's state layout, recycler view and swipe refresh layout to the views
 * with ids state_layout, recycler_view and swipe_refresh, and sets them back to null on unbind.
 * Each lookup throws when its view is missing or has another type. unbind clears target before the
 * fields, so a second call throws IllegalStateException and leaves the fragment untouched.
 */
package com.tellenix.ixbebex.order.courseorder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class CourseOrderFragment_ViewBinding implements Unbinder {
  private CourseOrderFragment target;

  @UiThread
  public CourseOrderFragment_ViewBinding(CourseOrderFragment target, View source) {
    this.target = target;

    target.mStateFramLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateFramLayout'", StateFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", BaseSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateFramLayout = null;
    target.recyclerView = null;
    target.mSwipeRefresh = null;
  }
}
