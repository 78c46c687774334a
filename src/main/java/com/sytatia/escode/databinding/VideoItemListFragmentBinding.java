/*
 * Wraps the video_item_list_fragment layout, a ConstraintLayout root holding a download image
 * button and a RecyclerView. bind looks up both by id, download button first, and builds the
 * binding only when both exist; both inflate overloads end in bind.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton ivDownload;

  @NonNull
  public final RecyclerView recyclerview;

  private VideoItemListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton ivDownload, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, which keeps bind working on the layout
    // root. A true attachToParent must therefore come with a non-null parent.
    View root = inflater.inflate(R.layout.video_item_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_download;
      PressScaleImageButton ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new VideoItemListFragmentBinding((ConstraintLayout) rootView, ivDownload, recyclerview);
    }
    // With both views missing, the message names iv_download only, since recyclerview is never
    // looked up after the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
