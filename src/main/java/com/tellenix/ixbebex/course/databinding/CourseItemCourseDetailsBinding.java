/*
 * Wraps the course_item_course_details layout, a ConstraintLayout root with a category title
 * TextView and two plain views above and below it. inflate produces the view tree and passes it to
 * bind, which resolves the three ids in order and either returns a binding with all fields set or
 * throws naming the first id it could not find.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private CourseItemCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryTitle, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; it is added to parent only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_item_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a break leaves it at the first failing id; if
    // v_bottom and v_top are both absent, v_bottom is reported.
    missingId: {
      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed, so a wrong root
      // type raises ClassCastException here.
      return new CourseItemCourseDetailsBinding((ConstraintLayout) rootView, tvCategoryTitle,
          vBottom, vTop);
    }
    // Converts the failing int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
