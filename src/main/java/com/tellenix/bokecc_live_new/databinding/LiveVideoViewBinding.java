/*
 * Gives typed access to the live_video_view layout: its RelativeLayout root, a ResizeTextureView,
 * a tip TextView and a ProgressBar. The inflate overloads build the tree and pass its root to
 * bind, which finds all three children in turn and builds the holder. Any missing child stops
 * construction with a NullPointerException naming that child's ID.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.ResizeTextureView;

public final class LiveVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizeTextureView liveVideoContainer;

  @NonNull
  public final TextView tvVideoNoPlayTip;

  @NonNull
  public final ProgressBar videoProgressBar;

  private LiveVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizeTextureView liveVideoContainer, @NonNull TextView tvVideoNoPlayTip,
      @NonNull ProgressBar videoProgressBar) {
    this.rootView = rootView;
    this.liveVideoContainer = liveVideoContainer;
    this.tvVideoNoPlayTip = tvVideoNoPlayTip;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view; the addView below then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order container, tip, progress bar, and id is set before each
    // lookup; for example, if both the tip and the progress bar are absent, id still holds
    // tv_video_no_play_tip when the block is left.
    missingId: {
      id = R.id.live_video_container;
      ResizeTextureView liveVideoContainer = rootView.findViewById(id);
      if (liveVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_video_no_play_tip;
      TextView tvVideoNoPlayTip = rootView.findViewById(id);
      if (tvVideoNoPlayTip == null) {
        break missingId;
      }

      id = R.id.video_progressBar;
      ProgressBar videoProgressBar = rootView.findViewById(id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new LiveVideoViewBinding((RelativeLayout) rootView, liveVideoContainer,
          tvVideoNoPlayTip, videoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
