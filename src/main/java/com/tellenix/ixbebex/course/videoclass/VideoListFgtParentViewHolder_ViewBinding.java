/*
 * Assigns the five bound view fields of VideoListFgtParentViewHolder from the given source view
 * and clears them on unbind. Every lookup is required: a missing id or a view of another type
 * throws while binding. The holder reference is dropped on the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoListFgtParentViewHolder_ViewBinding implements Unbinder {
  private VideoListFgtParentViewHolder target;

  @UiThread
  public VideoListFgtParentViewHolder_ViewBinding(VideoListFgtParentViewHolder target,
      View source) {
    this.target = target;

    // The holder binds against its own root view, so all five ids must exist in
    // item_videolist_fgt_parent.
    target.mIvLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_left_top, "field 'mIvLeftTop'", ImageView.class);
    target.mIvLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_left_bottom, "field 'mIvLeftBottom'", ImageView.class);
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mTbRight = Utils.findRequiredViewAsType(source, R.id.tb_right, "field 'mTbRight'", ImageView.class);
    target.mThisItem = Utils.findRequiredViewAsType(source, R.id.this_item, "field 'mThisItem'", FrameLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    VideoListFgtParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mIvLeftTop = null;
    target.mIvLeftBottom = null;
    target.mTvCentre = null;
    target.mTbRight = null;
    target.mThisItem = null;
  }
}
