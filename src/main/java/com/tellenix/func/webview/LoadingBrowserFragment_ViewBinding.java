/*
 * Binds LoadingBrowserFragment's container and progress bar fields to views in the inflated layout
 * by id, and clears them again on unbind.
 */
package com.tellenix.func.webview;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class LoadingBrowserFragment_ViewBinding implements Unbinder {
  private LoadingBrowserFragment target;

  @UiThread
  public LoadingBrowserFragment_ViewBinding(LoadingBrowserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the expected
    // class.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.browser_container, "field 'mContainer'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingBrowserFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mProgress = null;
  }
}
