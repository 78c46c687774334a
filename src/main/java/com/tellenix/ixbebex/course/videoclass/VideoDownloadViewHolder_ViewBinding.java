/*
 * Connects VideoDownloadViewHolder's annotated fields to views inside its row layout;
 * ButterKnife.bind reaches the constructor, which looks up each id in source and assigns the
 * field, failing if a required view is missing or has the wrong type. unbind clears all four
 * fields and may run only once.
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

public class VideoDownloadViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadViewHolder target;

  @UiThread
  public VideoDownloadViewHolder_ViewBinding(VideoDownloadViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear.
    this.target = target;

    // The field's type is plain View, so no cast is requested; the quoted string names the field
    // in the error raised when the id is absent.
    target.mLlVideoItem = Utils.findRequiredView(source, R.id.ll_video_list_item, "field 'mLlVideoItem'");
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mLlVideoItem = null;
    target.mTvCentre = null;
    target.mIvStatus = null;
    target.mTvFileSize = null;
  }
}
