package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.course.R;

import n.b_2;
import n.c_2;

/**
 * Binding for R.layout.course_item_class. clLayout is the root itself, so clLayout and getRoot()
 * are the same object.
 */
public final class CourseItemClassBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ConstraintLayout clLayout;

  @l0_2
  public final ImageView ivCircle;

  @l0_2
  public final TextView tvClassTitle;

  private CourseItemClassBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ConstraintLayout clLayout, @l0_2 ImageView ivCircle,
      @l0_2 TextView tvClassTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCircle = ivCircle;
    this.tvClassTitle = tvClassTitle;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseItemClassBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseItemClassBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseItemClassBinding bind(@l0_2 View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before a missing iv_circle or tv_class_title could be reported.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) c_2.a(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = (TextView) c_2.a(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      return new CourseItemClassBinding((ConstraintLayout) rootView, clLayout, ivCircle,
          tvClassTitle);
    }
    // id holds whichever of iv_circle or tv_class_title was tried last, so the message names the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
