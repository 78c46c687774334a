/*
 * Connects VideoDownloadParentViewHolder's chapter name, arrow and check fields to views in the
 * row, and clears them on unbind. A missing id or a view of another type throws during lookup. A
 * second unbind throws because target is already null.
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

public class VideoDownloadParentViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadParentViewHolder target;

  @UiThread
  public VideoDownloadParentViewHolder_ViewBinding(VideoDownloadParentViewHolder target,
      View source) {
    this.target = target;

    // Any layout used for this holder must keep these three ids with these view types.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterName = null;
    target.ivRight = null;
    target.rbCheck = null;
  }
}
