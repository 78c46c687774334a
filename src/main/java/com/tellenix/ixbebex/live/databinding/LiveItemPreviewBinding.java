/*
 * Wraps the preview item layout, a ConstraintLayout holding a zoomable PhotoView and an index
 * text, and exposes both as typed fields. Inflation leads into bind, which finds each child once,
 * throws if one is absent, and builds the immutable holder.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveItemPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView iv;

  @NonNull
  public final TextView tvIndex;

  private LiveItemPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView iv,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      // The cast assumes the view under this id is a PhotoView; a different class under the same
      // id throws ClassCastException here rather than reaching the null-based error.
      PhotoView iv = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException only after both child lookups succeed.
      return new LiveItemPreviewBinding((ConstraintLayout) rootView, iv, tvIndex);
    }
    // id still holds the value set just before the failed lookup, so an absent tv_index yields its
    // name in package:id/tv_index form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
