/*
 * Wraps a row layout with a LinearLayout root and five required children: two ImageViews and three
 * TextViews. Callers inflate the layout through either inflate overload, or pass an existing view
 * to bind; both routes resolve each child by id once and keep the results in final public fields.
 * The holder can then be reused for as long as the row view lives. A layout missing any of the
 * five ids makes bind throw a NullPointerException that names the first absent one.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPlayProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  private ItemVideoDownloadedBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivImage, @NonNull TextView tvPlayProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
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
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's own layout_ attributes are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so that bind always sees the
    // inflated root and never the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    // The order is fixed, cb_select through tv_video_desc, and stops at the first gap. If tv_title
    // is absent, three lookups succeed, id is left at tv_title, and tv_video_desc is not checked,
    // so a layout with two gaps reports only the earlier one.
    missingId: {
      id = R.id.cb_select;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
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

      // The LinearLayout cast comes after all five lookups, so a root of another type with every
      // id present fails with ClassCastException instead.
      return new ItemVideoDownloadedBinding((LinearLayout) rootView, cbSelect, ivImage,
          tvPlayProgress, tvTitle, tvVideoDesc);
    }
    // getResourceName expands the int id into package:type/name form so that the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
