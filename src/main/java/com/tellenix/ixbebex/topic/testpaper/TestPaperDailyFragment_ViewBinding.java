/*
 * ButterKnife binder for TestPaperDailyFragment that fills its five view fields from the
 * fragment's inflated root. Each lookup throws if its view is missing or of the wrong type. The
 * fragment keeps the returned Unbinder and calls unbind in onDestroyView, which nulls the fields
 * again.
 */
package com.tellenix.ixbebex.topic.testpaper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

public class TestPaperDailyFragment_ViewBinding implements Unbinder {
  private TestPaperDailyFragment target;

  @UiThread
  public TestPaperDailyFragment_ViewBinding(TestPaperDailyFragment target, View source) {
    this.target = target;

    // The lookups use the R.id names matching the R2 ids in the fragment's annotations. A layout
    // lacking any of them fails here at bind time rather than later.
    target.mChangeFace = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFace'", StateFrameLayout.class);
    target.mDailyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_everyday_list, "field 'mDailyRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestScrollView'", NestedScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperDailyFragment target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound view fields are null until onCreateView binds a new view.
    target.mChangeFace = null;
    target.mDailyRecyclerView = null;
    target.swipeRefresh = null;
    target.mNestScrollView = null;
    target.viewPager = null;
  }
}
