package com.tellenix.ixbebex.course.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.course.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import q.b_2;
import q.c_2;

/**
 * Binding for course_activity_my_course_details: a toolbar, a state frame and an expandable list,
 * all required.
 */
public final class CourseActivityMyCourseDetailsBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ExpandableRecyclerView recyclerView;

  @l0_2
  public final StateFrameLayout stateFrameLayout;

  @l0_2
  public final Toolbar toolBar;

  private CourseActivityMyCourseDetailsBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ExpandableRecyclerView recyclerView, @l0_2 StateFrameLayout stateFrameLayout,
      @l0_2 Toolbar toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateFrameLayout = stateFrameLayout;
    this.toolBar = toolBar;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseActivityMyCourseDetailsBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseActivityMyCourseDetailsBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below when asked.
    View root = inflater.inflate(R.layout.course_activity_my_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseActivityMyCourseDetailsBinding bind(@l0_2 View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each id is set before its lookup, so the throw below names the view that was null.
    missingId: {
      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = (StateFrameLayout) c_2.a(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) c_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Built only when all three views were found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CourseActivityMyCourseDetailsBinding((ConstraintLayout) rootView, recyclerView,
          stateFrameLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
