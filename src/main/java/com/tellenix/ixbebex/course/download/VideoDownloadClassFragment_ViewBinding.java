/*
 * Connects VideoDownloadClassFragment's state layout and recycler view to views inside the
 * fragment's inflated view, and nulls both on unbind. A missing id or a wrong view type throws
 * during lookup, and a second unbind throws because target is already cleared.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class VideoDownloadClassFragment_ViewBinding implements Unbinder {
  private VideoDownloadClassFragment target;

  @UiThread
  public VideoDownloadClassFragment_ViewBinding(VideoDownloadClassFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the fragment's view fields are null, so code that runs after onDestroyView must
    // not touch them.
    this.target = null;

    target.stateLayout = null;
    target.recyclerView = null;
  }
}
