/*
 * Connects VideoDownloadChildViewHolder's six view fields to views inside the given row view, and
 * sets them back to null on unbind. Each lookup throws if its id is absent or the view has a
 * different type. unbind throws on a second call because target is already null.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadChildViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadChildViewHolder target;

  @UiThread
  public VideoDownloadChildViewHolder_ViewBinding(VideoDownloadChildViewHolder target, View source) {
    this.target = target;

    // Every layout used with this holder must provide all six ids with these view types.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheckBox'", ImageView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'mTvVideoDesc'", TextView.class);
    target.mTvPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_play_progress, "field 'mTvPlayProgress'", TextView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mCheckBox = null;
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvVideoDesc = null;
    target.mTvPlayProgress = null;
    target.rbCheck = null;
  }
}
