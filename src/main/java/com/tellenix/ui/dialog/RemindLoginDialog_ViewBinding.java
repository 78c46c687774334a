/*
 * Assigns RemindLoginDialog's three bound fields by view id from the inflated layout and sets them
 * back to null on unbind.
 */
package com.tellenix.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

public class RemindLoginDialog_ViewBinding implements Unbinder {
  private RemindLoginDialog target;

  @UiThread
  public RemindLoginDialog_ViewBinding(RemindLoginDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here rather than leaving
    // a null field.
    target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.update_info, "field 'mUpdateInfo'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStar'", PressAlphaTextView.class);
    target.mRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'mRefuse'", PressAlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindLoginDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateInfo = null;
    target.mStar = null;
    target.mRefuse = null;
  }
}
