/*
 * ButterKnife binder for TestPaperActivity that fills its toolbar, pager and indicator fields from
 * a root view. Each lookup throws if the id is missing or the view has another type. unbind()
 * nulls the fields again.
 */
package com.tellenix.ixbebex.topic.testpaper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.TestPaperIndicator;
import com.sytatia.escode.R;

public class TestPaperActivity_ViewBinding implements Unbinder {
  private TestPaperActivity target;

  @UiThread
  public TestPaperActivity_ViewBinding(TestPaperActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPaperActivity_ViewBinding(TestPaperActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTestPaperIndicator = Utils.findRequiredViewAsType(source, R.id.tp_indicator, "field 'mTestPaperIndicator'", TestPaperIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTestPaperIndicator = null;
  }
}
