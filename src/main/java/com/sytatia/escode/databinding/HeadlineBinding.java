/*
 * Holds an ImageView, a ViewFlipper and the root LinearLayout of the headline layout as typed
 * fields. Either inflate creates the layout and passes its root to bind, which finds the children
 * under that root and throws, naming the missing id, if one is absent.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandline;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llHandline;

  @NonNull
  public final ViewFlipper viewFlipper;

  private HeadlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandline,
      @NonNull LinearLayout llHandline, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivHandline = ivHandline;
    this.llHandline = llHandline;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching is done
    // separately below. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_handline;
      ImageView ivHandline = ViewBindings.findChildViewById(rootView, id);
      if (ivHandline == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout llHandline = (LinearLayout) rootView;

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new HeadlineBinding((LinearLayout) rootView, ivHandline, llHandline, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
