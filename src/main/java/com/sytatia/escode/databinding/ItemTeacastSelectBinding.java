/*
 * Wraps the item_teacast_select layout: a LinearLayout root with two PressAlphaTextView children,
 * one left and one right. inflate builds the tree, and bind resolves tv_left and then tv_right by
 * ID. The private constructor then stores both with the cast root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTeacastSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the PressAlphaTextView type, so the layout's view with this ID must be that
   * class or a subclass. Otherwise bind throws ClassCastException on assignment.
   */
  @NonNull
  public final PressAlphaTextView tvLeft;

  @NonNull
  public final PressAlphaTextView tvRight;

  private ItemTeacastSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PressAlphaTextView tvLeft, @NonNull PressAlphaTextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacastSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacast_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacastSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_left;
      PressAlphaTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        // Leaving the block here skips tv_right entirely, so only tv_left is named even if both
        // are absent.
        break missingId;
      }

      id = R.id.tv_right;
      PressAlphaTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when both children exist; the root cast can still throw ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemTeacastSelectBinding((LinearLayout) rootView, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
