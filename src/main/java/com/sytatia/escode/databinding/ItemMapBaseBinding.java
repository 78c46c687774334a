/*
 * Binds the item_map_base layout to typed fields for its status image, progress bar, two text
 * views and the root RelativeLayout. inflate creates the tree and calls bind. bind looks up four
 * children by id and reuses the root for rlVideo instead of searching for it. A returned instance
 * therefore has rlVideo and getRoot pointing at the same object. Any missing child makes bind
 * throw with that child's resource name.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoStatus;

  @NonNull
  public final ProgressBar progressVideo;

  /**
   * The same object as rootView; bind assigns it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, called only from bind once all four lookups have succeeded.
   */
  private ItemMapBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoStatus,
      @NonNull ProgressBar progressVideo, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvProgress, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoStatus = ivVideoStatus;
    this.progressVideo = progressVideo;
    this.rlVideo = rlVideo;
    this.tvProgress = tvProgress;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_map_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break names the view that was not found, for example
    // tv_progress if the image and progress bar were found but that view was not.
    missingId: {
      id = R.id.iv_video_status;
      ImageView ivVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      id = R.id.progress_video;
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      // The root is reused here with no id lookup, so id keeps its last value; tv_progress
      // overwrites it before the next search, so the message stays correct.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout has already happened once for rlVideo, so a wrong root type
      // fails at that earlier cast.
      return new ItemMapBaseBinding((RelativeLayout) rootView, ivVideoStatus, progressVideo,
          rlVideo, tvProgress, tvVideoTitle);
    }
    // Converts the failing id into its resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
