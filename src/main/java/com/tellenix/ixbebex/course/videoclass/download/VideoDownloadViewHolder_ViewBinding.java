/*
 * Assigns the row holder's five annotated view fields from its item view and clears them on
 * unbind. progressBar is not among them, because the holder's constructor finds it itself.
 */
package com.tellenix.ixbebex.course.videoclass.download;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadViewHolder target;

  @UiThread
  public VideoDownloadViewHolder_ViewBinding(VideoDownloadViewHolder target, View source) {
    this.target = target;

    target.mLlVideoItem = Utils.findRequiredView(source, R.id.ll_video_list_item, "field 'mLlVideoItem'");
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvTime'", TextView.class);
    // Each findRequired call throws an exception naming the field if the id is absent or holds
    // another type, so a layout lacking any of these ids cannot build a holder.
    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelected'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadViewHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlVideoItem = null;
    target.mTvCentre = null;
    target.mIvStatus = null;
    target.mTvTime = null;
    target.cbSelected = null;
  }
}
