/*
 * ButterKnife binding for OrderSuccessDialogFgt. The course name, price and finish views are found
 * in the fragment's inflated view and written to its fields, and the lookup throws if any is
 * missing. No click listener is bound here because the fragment attaches its own in onViewCreated.
 * unbind() nulls the three fields and throws if called a second time.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class OrderSuccessDialogFgt_ViewBinding implements Unbinder {
  private OrderSuccessDialogFgt target;

  @UiThread
  public OrderSuccessDialogFgt_ViewBinding(OrderSuccessDialogFgt target, View source) {
    this.target = target;

    target.mTvCoursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'mTvCoursename'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessDialogFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoursename = null;
    target.mTvPrice = null;
    target.mBtnSubmit = null;
  }
}
