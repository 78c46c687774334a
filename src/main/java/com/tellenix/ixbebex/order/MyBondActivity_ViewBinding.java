/*
 * Binds and releases the views of MyBondActivity. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up each view by id in the given root and writes
 * it into the activity's fields. unbind() nulls the same eight fields and may be called only once.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public class MyBondActivity_ViewBinding implements Unbinder {
  private MyBondActivity target;

  @UiThread
  public MyBondActivity_ViewBinding(MyBondActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBondActivity_ViewBinding(MyBondActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has another type, so a layout without one of
    // these eight ids fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvMyBondCount = Utils.findRequiredViewAsType(source, R.id.tv_my_bond_count, "field 'mTvMyBondCount'", TextView.class);
    target.mTvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'mTvYuan'", TextView.class);
    target.mLlTopSecond = Utils.findRequiredViewAsType(source, R.id.ll_top_second, "field 'mLlTopSecond'", LinearLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mChangeFaces2 = Utils.findRequiredViewAsType(source, R.id.changeFaces2, "field 'mChangeFaces2'", ChangingFaces2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBondActivity target = this.target;
    // Throws on a second unbind(), because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views once bindings are released.
    target.mToolbar = null;
    target.mTvMyBondCount = null;
    target.mTvYuan = null;
    target.mLlTopSecond = null;
    target.mCollapsingToolbar = null;
    target.mAppbar = null;
    target.mRecyclerview = null;
    target.mChangeFaces2 = null;
  }
}
