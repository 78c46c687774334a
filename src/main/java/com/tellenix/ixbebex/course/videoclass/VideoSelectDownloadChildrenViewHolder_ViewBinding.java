/*
 * Connects the seven annotated fields of VideoSelectDownloadChildrenViewHolder to views in its
 * popup row layout. The constructor, reached through ButterKnife.bind, finds each id under source
 * and assigns the field, raising an error when a required view is missing or of the wrong type.
 * unbind sets every field back to null and refuses to run a second time, so callbacks that check
 * those fields afterwards see null.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoSelectDownloadChildrenViewHolder_ViewBinding implements Unbinder {
  private VideoSelectDownloadChildrenViewHolder target;

  @UiThread
  public VideoSelectDownloadChildrenViewHolder_ViewBinding(VideoSelectDownloadChildrenViewHolder target,
      View source) {
    // Stored so that unbind can find the holder to clear.
    this.target = target;

    // The field is typed View, so no type check is requested; the quoted text names the field in
    // the failure message.
    target.mLlVideoItem = Utils.findRequiredView(source, R.id.ll_video_list_item, "field 'mLlVideoItem'");
    // The three tag views are all required; if any is missing from the layout, construction fails
    // at this point.
    target.mTbLeftTop = Utils.findRequiredViewAsType(source, R.id.tb_left_top, "field 'mTbLeftTop'", ImageView.class);
    target.mTbLeftCenter = Utils.findRequiredViewAsType(source, R.id.tb_left_center, "field 'mTbLeftCenter'", ImageView.class);
    target.mTbLeftBottom = Utils.findRequiredViewAsType(source, R.id.tb_left_bottom, "field 'mTbLeftBottom'", ImageView.class);
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectDownloadChildrenViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches any later call.
    this.target = null;

    target.mLlVideoItem = null;
    target.mTbLeftTop = null;
    target.mTbLeftCenter = null;
    target.mTbLeftBottom = null;
    target.mTvCentre = null;
    target.mIvStatus = null;
    target.mTvFileSize = null;
  }
}
