/*
 * Wraps the video_download_item layout, a ConstraintLayout row that is also exposed as
 * llVideoListItem. The row holds a selection check box, a circular download progress bar, a status
 * image and two text views for a centre label and a file size. bind looks up the five children by
 * id in order, aliases the root, and passes everything to the private constructor; inflate always
 * ends in bind. A missing child aborts with an exception naming the first absent id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.view.CircleProgressBar;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoDownloadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CircleProgressBar downloadProgress;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Same object as rootView, taken from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout llVideoListItem;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvFileSize;

  private VideoDownloadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull CircleProgressBar downloadProgress,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout llVideoListItem,
      @NonNull TextView tvCentre, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.downloadProgress = downloadProgress;
    this.ivStatus = ivStatus;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.download_progress;
      CircleProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Aliasing the root cannot fail on a missing id and does not touch id, so the error path
      // only ever names child views.
      ConstraintLayout llVideoListItem = (ConstraintLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The root is cast twice, here and for llVideoListItem, so a root that is not a
      // ConstraintLayout throws ClassCastException before this line is reached.
      return new VideoDownloadItemBinding((ConstraintLayout) rootView, cbSelect, downloadProgress,
          ivStatus, llVideoListItem, tvCentre, tvFileSize);
    }
    // If tv_file_size alone is missing, the check box, progress bar, status image and centre text
    // were all found first, and the message names tv_file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
