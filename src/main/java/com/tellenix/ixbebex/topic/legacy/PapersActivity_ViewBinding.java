/*
 * Binds PapersActivity's views with ButterKnife. It finds the Toolbar with id toolbar and the
 * FrameLayout with id fl_papers under the window's decor view, or under a given root view, and
 * assigns them to mToolbar and mFrameLayout. unbind clears both fields, and a second call throws.
 */
package com.tellenix.ixbebex.topic.legacy;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class PapersActivity_ViewBinding implements Unbinder {
  private PapersActivity target;

  @UiThread public PapersActivity_ViewBinding(PapersActivity target) {
    // With no root given, both lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public PapersActivity_ViewBinding(PapersActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_papers, "field 'mFrameLayout'", FrameLayout.class);
  }

  @CallSuper @Override public void unbind() {
    PapersActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFrameLayout = null;
  }
}
