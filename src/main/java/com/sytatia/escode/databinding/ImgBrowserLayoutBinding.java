/*
 * Binds img_browser_layout: a FrameLayout root holding a PhotoView from the chrisbanes PhotoView
 * library and a status TextView. inflate builds the view tree and hands its root to bind, which
 * looks up both children and throws, naming the first one that is absent.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImgBrowserLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A PhotoView rather than a plain ImageView, so zoom and pan gestures come from that library
   * widget.
   */
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final TextView tvStatus;

  private ImgBrowserLayoutBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imageView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. The view is added to it afterwards only
    // on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.img_browser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgBrowserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a FrameLayout passes both lookups but
      // throws ClassCastException here.
      return new ImgBrowserLayoutBinding((FrameLayout) rootView, imageView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
