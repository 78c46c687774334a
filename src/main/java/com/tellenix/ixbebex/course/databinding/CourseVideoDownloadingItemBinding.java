/*
 * Holds the views of the course_video_downloading_item row under a LinearLayout root: an image
 * frame, a progress bar, speed and progress text, and a title. inflate creates the row, and bind
 * resolves the five children by id in the order they are declared before constructing the binding.
 * If any child is absent, bind throws instead of returning a partial binding.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.course.R;

public final class CourseVideoDownloadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ivImage;

  /**
   * Must be a ProgressBar in the layout, because bind assigns the lookup result to this type; any
   * other view class under pb_downloading throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final TextView tvDownloadingSpeed;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTitle;

  private CourseVideoDownloadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivImage, @NonNull ProgressBar pbDownloading,
      @NonNull TextView tvDownloadingSpeed, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pbDownloading = pbDownloading;
    this.tvDownloadingSpeed = tvDownloadingSpeed;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoDownloadingItemBinding bind(@NonNull View rootView) {
    // Shared by all five lookups; whatever it holds when a break happens is the id that gets
    // reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      FrameLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_downloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.tv_downloading_speed;
      TextView tvDownloadingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingSpeed == null) {
        break missingId;
      }

      // E.g. if tv_progress_desc is the first missing id, the three earlier lookups succeed, id is
      // R.id.tv_progress_desc at the break, and tv_title is never searched.
      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new CourseVideoDownloadingItemBinding((LinearLayout) rootView, ivImage, pbDownloading,
          tvDownloadingSpeed, tvProgressDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseVideoDownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_video_downloading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
