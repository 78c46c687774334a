/*
 * Binds the course_item_class layout, a ConstraintLayout row with a circle image and a title text.
 * bind treats the root as clLayout, then finds iv_circle and tv_class_title. It throws a
 * NullPointerException naming the first of the two that is not found. inflate inflates the layout
 * and routes its root through bind.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvClassTitle;

  private CourseItemClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCircle,
      @NonNull TextView tvClassTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCircle = ivCircle;
    this.tvClassTitle = tvClassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemClassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it can never be reported missing. A root
      // that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // Reached only when iv_circle was found, so if both are absent the message names iv_circle.
      id = R.id.tv_class_title;
      TextView tvClassTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      return new CourseItemClassBinding((ConstraintLayout) rootView, clLayout, ivCircle,
          tvClassTitle);
    }
    // id holds the last id set before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
