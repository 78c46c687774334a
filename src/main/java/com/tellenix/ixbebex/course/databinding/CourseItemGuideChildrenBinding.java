/*
 * Holds references to the views of a guide child row inflated from course_item_guide_children.
 * inflate builds the view tree and passes it to bind; bind resolves the audition button first,
 * takes the root itself as itemCourseChildren, then resolves the remaining child ids in a fixed
 * order. It returns a binding only when every lookup succeeds, and otherwise throws with the name
 * of the first absent id, so no field of a returned instance is null.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemGuideChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A QMUIRoundButton from the QMUI library; the view under btn_audition must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnAudition;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout itemCourseChildren;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vBottomLong;

  @NonNull
  public final View vBottomShort;

  private CourseItemGuideChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAudition, @NonNull ConstraintLayout itemCourseChildren,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftCenter,
      @NonNull LinearLayout llLeft, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull View vBottomLong, @NonNull View vBottomShort) {
    this.rootView = rootView;
    this.btnAudition = btnAudition;
    this.itemCourseChildren = itemCourseChildren;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftCenter = ivLeftCenter;
    this.llLeft = llLeft;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vBottomLong = vBottomLong;
    this.vBottomShort = vBottomShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemGuideChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemGuideChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false; the row is added only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_item_guide_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemGuideChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_audition is looked up before any other view, so when it is absent the message names it
      // even if later views are absent too.
      id = R.id.btn_audition;
      QMUIRoundButton btnAudition = ViewBindings.findChildViewById(rootView, id);
      if (btnAudition == null) {
        break missingId;
      }

      // This cast runs after the button lookup, so a non-ConstraintLayout root is detected only
      // when btn_audition was found; the cast never yields null and never breaks out of missingId.
      ConstraintLayout itemCourseChildren = (ConstraintLayout) rootView;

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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_bottom_long;
      View vBottomLong = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLong == null) {
        break missingId;
      }

      id = R.id.v_bottom_short;
      View vBottomShort = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShort == null) {
        break missingId;
      }

      // rootView and itemCourseChildren are passed as the same reference, so both fields always
      // point at the row's root.
      return new CourseItemGuideChildrenBinding((ConstraintLayout) rootView, btnAudition,
          itemCourseChildren, ivLeftBottom, ivLeftCenter, llLeft, tvTitle, tvTotal, vBottomLong,
          vBottomShort);
    }
    // Only reached through a break; id still holds the failing lookup, and getResourceName turns
    // it into the name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
