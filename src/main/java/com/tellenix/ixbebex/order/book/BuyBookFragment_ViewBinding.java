/*
 * Binds BuyBookFragment.mChangeFace to the required view change_face when ButterKnife.bind runs,
 * and sets it back to null on unbind. The lookup throws when the view is missing or has another
 * type. Because unbind clears target first, a second call throws IllegalStateException.
 */
package com.tellenix.ixbebex.order.book;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class BuyBookFragment_ViewBinding implements Unbinder {
  private BuyBookFragment target;

  @UiThread
  public BuyBookFragment_ViewBinding(BuyBookFragment target, View source) {
    this.target = target;

    target.mChangeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'mChangeFace'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeFace = null;
  }
}
