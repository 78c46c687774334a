/*
 * Gives typed, non-null access to the item_video_list layout: a Space named anchor, a play-state
 * image, a FrameLayout and text views for download info, progress, time and title. Either inflate
 * overload hands the new root to bind; bind also works on a root inflated elsewhere. bind resolves
 * seven children in a fixed order and throws if any is missing. The root RelativeLayout is kept
 * both as rootView, which getRoot returns, and as videoListContainer.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root into videoListContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final FrameLayout llItemRight;

  @NonNull
  public final TextView tvDownloadInfo;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final RelativeLayout videoListContainer;

  private ItemVideoListBinding(@NonNull RelativeLayout rootView, @NonNull Space anchor,
      @NonNull ImageView ivPlayState, @NonNull FrameLayout llItemRight,
      @NonNull TextView tvDownloadInfo, @NonNull TextView tvVideoProgress,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle,
      @NonNull RelativeLayout videoListContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivPlayState = ivPlayState;
    this.llItemRight = llItemRight;
    this.tvDownloadInfo = tvDownloadInfo;
    this.tvVideoProgress = tvVideoProgress;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.videoListContainer = videoListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first child not found.
    // For example, if tv_video_time is absent, the first five lookups succeed and the message
    // names R.id.tv_video_time; tv_video_title is not checked.
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_item_right;
      FrameLayout llItemRight = ViewBindings.findChildViewById(rootView, id);
      if (llItemRight == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it is the same object as rootView;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout videoListContainer = (RelativeLayout) rootView;

      return new ItemVideoListBinding((RelativeLayout) rootView, anchor, ivPlayState, llItemRight,
          tvDownloadInfo, tvVideoProgress, tvVideoTime, tvVideoTitle, videoListContainer);
    }
    // Only reached through a break; the resource name makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
