/*
 * Fills the child timeline holder's view fields by looking up each id in the given source view.
 * unbind later clears them all, so the holder no longer references the views.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class BookOrderChildrenViewholder_ViewBinding implements Unbinder {
  private BookOrderChildrenViewholder target;

  @UiThread
  public BookOrderChildrenViewholder_ViewBinding(BookOrderChildrenViewholder target,
      View source) {
    this.target = target;

    // The quoted description is used only in the exception thrown when the id is missing or the
    // view is not of the requested type.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'mTvTimestamp'", TextView.class);
    target.mTbLeftTop = Utils.findRequiredView(source, R.id.tb_left_top, "field 'mTbLeftTop'");
    target.mTbLeftCenter = Utils.findRequiredView(source, R.id.tb_left_center, "field 'mTbLeftCenter'");
    target.mTbLeftBottom = Utils.findRequiredView(source, R.id.tb_left_bottom, "field 'mTbLeftBottom'");
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderChildrenViewholder target = this.target;
    // Unbinding twice throws, because target is nulled before the fields and a repeated call finds
    // it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mTvTimestamp = null;
    target.mTbLeftTop = null;
    target.mTbLeftCenter = null;
    target.mTbLeftBottom = null;
    target.mLlLeft = null;
    target.mViewLine3 = null;
  }
}
