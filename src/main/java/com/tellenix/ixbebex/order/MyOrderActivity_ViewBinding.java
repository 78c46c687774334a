/*
 * ButterKnife binding for MyOrderActivity. The toolbar, tab strip and pager are found by ID and
 * written to the activity's fields, and the required lookups throw if any view is missing or has
 * the wrong type. No click listeners are bound here. unbind() nulls the three fields and throws if
 * called twice.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sytatia.escode.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'mToolbar'", Toolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPgaer = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPgaer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.slidingTabLayout = null;
    target.mViewPgaer = null;
  }
}
