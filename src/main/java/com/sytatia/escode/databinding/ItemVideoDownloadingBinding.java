/*
 * Gives typed access to the eight required children of a row layout with a LinearLayout root,
 * including a FrameLayout, a ProgressBar and three ImageViews. Callers inflate the layout through
 * either inflate overload, or call bind on an existing view; every path goes through bind, which
 * resolves each child once and fills final fields. Updating the row then needs only field access,
 * with no further id searches. A layout missing any of the eight ids makes bind throw a
 * NullPointerException that names the first one it could not find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  /**
   * Held as a FrameLayout. The ids of ivImage, ivStatus and cbSelect are searched from the root,
   * not inside this container, so they may sit anywhere below the root.
   */
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as ProgressBar, so callers set its progress directly; its range comes from the layout,
   * not from this class.
   */
  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final TextView tvDownloadingSpeed;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoDownloadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
      @NonNull FrameLayout flLeft, @NonNull ImageView ivImage, @NonNull ImageView ivStatus,
      @NonNull ProgressBar pbDownloading, @NonNull TextView tvDownloadingSpeed,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flLeft = flLeft;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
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
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_width and layout_height on the root element do not become layout
    // params here; a list container supplies params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent instead of the row, so bind
    // always receives the inflated root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    // The longest chain of the row bindings, eight steps in a fixed order. Worked case: if
    // tv_downloading_speed is absent, the first five lookups succeed, id is left at
    // tv_downloading_speed, and tv_progress_desc and tv_title are skipped, so only that one id is
    // reported.
    missingId: {
      id = R.id.cb_select;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      // The root is cast only after all eight children exist; a root that is not a LinearLayout
      // then fails with ClassCastException, not the missing-view error.
      return new ItemVideoDownloadingBinding((LinearLayout) rootView, cbSelect, flLeft, ivImage,
          ivStatus, pbDownloading, tvDownloadingSpeed, tvProgressDesc, tvTitle);
    }
    // The id left from the failed lookup is turned into a package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
