/*
 * Binds and releases the two text views of one coupon row holder. The constructor looks both views
 * up by id in the row view and writes them into the holder's fields. unbind() clears them and may
 * be called only once.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MyBondActivity$MyBondVH_ViewBinding implements Unbinder {
  private MyBondActivity.MyBondVH target;

  @UiThread
  public MyBondActivity$MyBondVH_ViewBinding(MyBondActivity.MyBondVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBondActivity.MyBondVH target = this.target;
    // A second unbind() call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
  }
}
