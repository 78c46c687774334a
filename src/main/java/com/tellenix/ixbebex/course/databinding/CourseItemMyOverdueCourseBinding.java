/*
 * Binds the course_item_my_overdue_course layout, which exposes the same four views as the
 * my-course item: a round button, an image, a title and the root again as itemLayout. inflate
 * builds the tree and hands it to bind. bind stops at the first missing child, reports it by
 * resource name, and otherwise returns a fully populated instance.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemMyOverdueCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnInto;

  /**
   * Alias of the root view, kept as its own field; it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvTitle;

  private CourseItemMyOverdueCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnInto, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView ivCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.itemLayout = itemLayout;
    this.ivCourse = ivCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemMyOverdueCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemMyOverdueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; a true attachToParent then adds the
    // view by hand and fails on a null parent.
    View root = inflater.inflate(R.layout.course_item_my_overdue_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemMyOverdueCourseBinding bind(@NonNull View rootView) {
    // Remembers the last looked-up id so a missing view can be named in the exception.
    int id;
    // The lookup order btn_into, iv_course, tv_title decides which view is named when several are
    // missing: only the first is reported.
    missingId: {
      id = R.id.btn_into;
      QMUIRoundButton btnInto = ViewBindings.findChildViewById(rootView, id);
      if (btnInto == null) {
        break missingId;
      }

      // Needs no search and leaves id untouched, because the item layout is the root itself.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseItemMyOverdueCourseBinding((ConstraintLayout) rootView, btnInto, itemLayout,
          ivCourse, tvTitle);
    }
    // Converts the last id assigned before the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
