/*
 * Holds typed references to the activity_image_browser layout: a FrameLayout root with
 * close_button, save_button, tv_position and a HackyViewPager. Either inflate overload produces
 * the root and delegates to bind, which resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Each public field is set exactly once,
 * so holders of this binding can read the fields without null checks.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenix.func.image.HackyViewPager;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after all
   * four lookups return non-null.
   */
  private ActivityImageBrowserBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView saveButton, @NonNull TextView tvPosition,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; with
    // attachToParent false the caller owns adding the returned root.
    View root = inflater.inflate(R.layout.activity_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      // The result is cast to the declared variable type, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of taking the missing-view path.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageBrowserBinding((FrameLayout) rootView, closeButton, saveButton,
          tvPosition, viewPager);
    }
    // Reached only through a break, so id is the first child not found; getResourceName turns it
    // into a package:type/entry string such as one ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
