/*
 * Binds the views of the course_item_guide_parent layout to typed fields so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child, throws an exception naming the first one that is absent, and
 * otherwise wraps them all in a new instance. The fields are final and set once in the private
 * constructor, so an instance never holds a partial set of views.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemGuideParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Private, so instances come only from bind, after it has found every view it passes in.
   */
  private CourseItemGuideParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftCenter,
      @NonNull LinearLayout llLeft, @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftCenter = ivLeftCenter;
    this.llLeft = llLeft;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemGuideParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemGuideParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so a given parent can still supply layout
    // params while the add below is done explicitly; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_guide_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemGuideParentBinding bind(@NonNull View rootView) {
    // Remembers the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each step sets id before its search, so a break leaves id at the first missing view; e.g. if
    // iv_left_center is absent, id ends as R.id.iv_left_center and ll_left, tv_title and v_bottom
    // are never searched.
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_center;
      ImageView ivLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCenter == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CourseItemGuideParentBinding((ConstraintLayout) rootView, ivLeftBottom,
          ivLeftCenter, llLeft, tvTitle, vBottom);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
