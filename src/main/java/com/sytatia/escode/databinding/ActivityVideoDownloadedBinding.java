/*
 * Binds the downloaded-videos screen to typed fields. bind takes the root of
 * R.layout.activity_video_downloaded and finds the content container, the free-space row and its
 * text, and the toolbar. It returns a binding only when all four are found, and throws on the
 * first one that is not.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFreeSpace;

  private ActivityVideoDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlFreeSpace,
      @NonNull Toolbar toolBar, @NonNull TextView tvFreeSpace) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlFreeSpace = rlFreeSpace;
    this.toolBar = toolBar;
    this.tvFreeSpace = tvFreeSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this method does it explicitly, and only when asked. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // If rl_free_space were missing, the break would leave id at rl_free_space, and tool_bar and
    // tv_free_space would never be checked.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      TextView tvFreeSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind fails with ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityVideoDownloadedBinding((LinearLayout) rootView, flContainer, rlFreeSpace,
          toolBar, tvFreeSpace);
    }
    // Missing views surface as a NullPointerException that carries the resource name, not as null
    // fields later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
