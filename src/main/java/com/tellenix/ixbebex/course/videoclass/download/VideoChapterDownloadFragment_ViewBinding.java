/*
 * Assigns the fragment's two annotated view fields from the inflated layout and clears them again
 * on unbind. The constructor runs from ButterKnife.bind in onCreateView; unbind runs from
 * onDestroyView through the stored Unbinder.
 */
package com.tellenix.ixbebex.course.videoclass.download;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoChapterDownloadFragment_ViewBinding implements Unbinder {
  private VideoChapterDownloadFragment target;

  @UiThread
  public VideoChapterDownloadFragment_ViewBinding(VideoChapterDownloadFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChapterDownloadFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivClose = null;
  }
}
