/*
 * Holds references to the views of a course child row inflated from course_item_course_children.
 * inflate builds the view tree and passes it to bind; bind takes the root itself as
 * itemCourseChildren, then resolves nine child ids in a fixed order, returning a binding only when
 * every one is found and otherwise throwing with the name of the first absent id. getRoot and
 * itemCourseChildren give callers the same ConstraintLayout.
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

public final class CourseItemCourseChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a separate
   * child, so the lookup chain cannot fail on this field.
   */
  @NonNull
  public final ConstraintLayout itemCourseChildren;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * vBottomLong and vBottomShort are typed only as View, so any view class with the matching id
   * satisfies bind.
   */
  @NonNull
  public final View vBottomLong;

  @NonNull
  public final View vBottomShort;

  private CourseItemCourseChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCourseChildren, @NonNull ImageView ivLeftBottom,
      @NonNull ImageView ivLeftCenter, @NonNull ImageView ivRight, @NonNull LinearLayout llLeft,
      @NonNull TextView tvContinue, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull View vBottomLong, @NonNull View vBottomShort) {
    this.rootView = rootView;
    this.itemCourseChildren = itemCourseChildren;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftCenter = ivLeftCenter;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.tvContinue = tvContinue;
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
  public static CourseItemCourseChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the row is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only on
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_course_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root before any lookup means a non-ConstraintLayout root throws
      // ClassCastException immediately; the cast never yields null, so this step never breaks out
      // of missingId.
      ConstraintLayout itemCourseChildren = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id pointing at the first
      // view not found; with iv_right and tv_total both absent, iv_right is reported.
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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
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

      // rootView and itemCourseChildren are passed as the same reference, keeping the two fields
      // identical for the life of the binding.
      return new CourseItemCourseChildrenBinding((ConstraintLayout) rootView, itemCourseChildren,
          ivLeftBottom, ivLeftCenter, ivRight, llLeft, tvContinue, tvTitle, tvTotal, vBottomLong,
          vBottomShort);
    }
    // Only reached through a break; the int id is turned into its resource name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
