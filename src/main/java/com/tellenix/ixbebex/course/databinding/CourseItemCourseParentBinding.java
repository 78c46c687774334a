/*
 * Holds references to the views of a course category row inflated from course_item_course_parent.
 * inflate builds the view tree and hands it to bind, which looks up six child ids in a fixed order
 * and produces a binding only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first id not found. The root must be a ConstraintLayout, and that is checked only
 * once all lookups have passed.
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

/**
 * 课程大分类
 */
public final class CourseItemCourseParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Like the other child fields, tvLastRecord is guaranteed non-null after bind returns, since
   * bind throws rather than leaving any field empty.
   */
  @NonNull
  public final TextView tvLastRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so whatever view class carries the v_bottom id satisfies bind.
   */
  @NonNull
  public final View vBottom;

  private CourseItemCourseParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftCenter, @NonNull LinearLayout llLeft,
      @NonNull TextView tvLastRecord, @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftCenter = ivLeftCenter;
    this.llLeft = llLeft;
    this.tvLastRecord = tvLastRecord;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params; the explicit
    // addView runs only on attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_course_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseParentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup and survives the break, so the thrown message names the
    // earliest absent view; with ll_left and tv_title both absent, ll_left is reported.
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

      id = R.id.tv_last_record;
      TextView tvLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRecord == null) {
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

      // Reached only when all six lookups found a view; the root cast comes last, so a
      // non-ConstraintLayout root fails with ClassCastException here.
      return new CourseItemCourseParentBinding((ConstraintLayout) rootView, ivLeftBottom,
          ivLeftCenter, llLeft, tvLastRecord, tvTitle, vBottom);
    }
    // The int id is resolved to its resource name so the exception identifies which view in the
    // layout could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
