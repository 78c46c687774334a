/*
 * Assigns the six view fields of VideoItemListViewHolder from the row view. Clicks on the row
 * container go to onViewClicked through a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. Each lookup throws if the id is absent or the view has the wrong type. unbind clears the
 * fields and removes the click listener, and a second call throws IllegalStateException.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoItemListViewHolder_ViewBinding implements Unbinder {
  private VideoItemListViewHolder target;

  /**
   * Kept so that unbind can remove the click listener installed on this same view.
   */
  private View videoListContainerView;

  @UiThread
  public VideoItemListViewHolder_ViewBinding(final VideoItemListViewHolder target, View source) {
    this.target = target;

    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoInfo = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoInfo'", TextView.class);
    // Looked up as a plain View first, so one instance both receives the listener and is cast for
    // the field.
    videoListContainerView = Utils.findRequiredView(source, R.id.video_list_container, "field 'videoListContainer' and method 'onViewClicked'");
    target.videoListContainer = Utils.castView(videoListContainerView, R.id.video_list_container, "field 'videoListContainer'", RelativeLayout.class);
    videoListContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tv_download_info, "field 'tvDownloadInfo'", TextView.class);
    target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    VideoItemListViewHolder target = this.target;
    // The holder reference is nulled on the first call, so this check rejects any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayState = null;
    target.tvVideoTitle = null;
    target.tvVideoInfo = null;
    target.videoListContainer = null;
    target.tvDownloadInfo = null;
    target.tvVideoProgress = null;

    // Removing the listener also drops the view's reference to the holder, which the anonymous
    // listener captured.
    videoListContainerView.setOnClickListener(null);
    videoListContainerView = null;
  }
}
