/*
 * Binds the fragment's state layout and refresh layout to their views by id, and clears them again
 * on unbind.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class StuffOrderFragment_ViewBinding implements Unbinder {
  private StuffOrderFragment target;

  @UiThread
  public StuffOrderFragment_ViewBinding(StuffOrderFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, so the layout must contain both ids.
    target.mChangingfacesStufforder = Utils.findRequiredViewAsType(source, R.id.changingfaces_stufforder, "field 'mChangingfacesStufforder'", StateFrameLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", BaseSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running again.
    this.target = null;

    target.mChangingfacesStufforder = null;
    target.mSwipeRefresh = null;
  }
}
