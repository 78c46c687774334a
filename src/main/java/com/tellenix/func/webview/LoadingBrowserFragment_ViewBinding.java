package com.tellenix.func.webview;

import a.c1_2;
import a.i_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class LoadingBrowserFragment_ViewBinding implements Unbinder {
  private LoadingBrowserFragment target;

  @c1_2
  public LoadingBrowserFragment_ViewBinding(LoadingBrowserFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has another type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.browser_container, "field 'mContainer'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @i_2
  public void unbind() {
    LoadingBrowserFragment target = this.target;
    // A second unbind throws. Nulling the fields stops the fragment from referencing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mProgress = null;
  }
}
