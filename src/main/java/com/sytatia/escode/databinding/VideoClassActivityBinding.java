/*
 * Wraps the video_class_activity layout, whose single FrameLayout is both the root and the
 * flContainer field.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class VideoClassActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no child lookup is done for it.
   */
  @NonNull
  public final FrameLayout flContainer;

  private VideoClassActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.video_class_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so it is cast rather than searched for. bind therefore
    // never reports a missing view, but a root that is not a FrameLayout fails with
    // ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new VideoClassActivityBinding((FrameLayout) rootView, flContainer);
  }
}
