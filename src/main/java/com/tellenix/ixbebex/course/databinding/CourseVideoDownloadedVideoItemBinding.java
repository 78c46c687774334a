/*
 * Holds the views of the course_video_downloaded_video_item layout: an image frame, play progress
 * text, a title and a description. inflate builds the tree and passes it to bind, which looks up
 * the four children in order. It returns a binding only if all four are present; otherwise it
 * throws with the resource name of the first one missing. The root is kept as a LinearLayout.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.course.R;

public final class CourseVideoDownloadedVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, so the view with id iv_image must be a FrameLayout, or bind fails the
   * implied cast with ClassCastException.
   */
  @NonNull
  public final FrameLayout ivImage;

  @NonNull
  public final TextView tvPlayProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  private CourseVideoDownloadedVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivImage, @NonNull TextView tvPlayProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPlayProgress = tvPlayProgress;
    this.tvTitle = tvTitle;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoDownloadedVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // Null when no view under rootView has this id, which ends the labeled block early.
      FrameLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_play_progress;
      TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // Any rootView that is not a LinearLayout throws ClassCastException here, after all four
      // children were found.
      return new CourseVideoDownloadedVideoItemBinding((LinearLayout) rootView, ivImage,
          tvPlayProgress, tvTitle, tvVideoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseVideoDownloadedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into LayoutParams, so
    // the caller must set them if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_video_downloaded_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
