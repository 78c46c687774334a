/*
 * Binds the right_speed_view layout: inflate or bind yields an object holding the outer
 * RelativeLayout plus two LinearLayout descendants found by ID, and fails with an exception naming
 * the first ID that is absent.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RightSpeedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * Distinct from the view that getRoot returns: this is a descendant whose ID is root, found by
   * lookup, whereas getRoot returns the outer RelativeLayout.
   */
  @NonNull
  public final LinearLayout root;

  private RightSpeedViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.right_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightSpeedViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks ll_speed before root, so if both are missing, only ll_speed appears in the message.
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new RightSpeedViewBinding((RelativeLayout) rootView, llSpeed, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
