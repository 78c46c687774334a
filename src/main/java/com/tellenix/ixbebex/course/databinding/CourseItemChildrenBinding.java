/*
 * Wraps the course_item_children layout, a ConstraintLayout root holding one
 * ExpandableRecyclerView. inflate builds the view tree and hands it to bind, which looks the list
 * up by id and refuses to create the binding if the list is absent, so a returned instance always
 * has both references set.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.course.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView courseGroupRecyclerView;

  private CourseItemChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView courseGroupRecyclerView) {
    this.rootView = rootView;
    this.courseGroupRecyclerView = courseGroupRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from that parent; the view is
    // attached only when attachToParent is true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.course_item_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemChildrenBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which the exception message then names.
    int id;
    missingId: {
      id = R.id.course_group_recycler_view;
      ExpandableRecyclerView courseGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseGroupRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view message.
      return new CourseItemChildrenBinding((ConstraintLayout) rootView, courseGroupRecyclerView);
    }
    // getResourceName turns the int id into its full name, so the message reads like "Missing
    // required view with ID: <package>:id/course_group_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
