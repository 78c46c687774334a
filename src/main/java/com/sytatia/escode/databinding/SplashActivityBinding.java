/*
 * Binds the splash layout, which holds a single SpecialHeightImageView inside a FrameLayout root.
 * inflate builds the view tree and optionally attaches it, then bind looks up the image by id and
 * either returns a binding or throws.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.escode.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpecialHeightImageView ivImageSplash;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SpecialHeightImageView ivImageSplash) {
    this.rootView = rootView;
    this.ivImageSplash = ivImageSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; with attachToParent
    // true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_splash;
      SpecialHeightImageView ivImageSplash = rootView.findViewById(id);
      if (ivImageSplash == null) {
        break missingId;
      }

      // The cast assumes the splash layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SplashActivityBinding((FrameLayout) rootView, ivImageSplash);
    }
    // Reached only when the image view is absent; the stored id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
