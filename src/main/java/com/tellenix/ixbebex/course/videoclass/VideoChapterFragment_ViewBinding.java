/*
 * Fills VideoChapterFragment's recycler view and download button fields from the inflated view and
 * clears them on unbind. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind works once only; a second call throws IllegalStateException.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;

public class VideoChapterFragment_ViewBinding implements Unbinder {
  private VideoChapterFragment target;

  @UiThread
  public VideoChapterFragment_ViewBinding(VideoChapterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", PressScaleImageButton.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    VideoChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.ivDownload = null;
  }
}
