package com.tellenix.ixbebex.course.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.course.R;

import q.b_2;
import q.c_2;

/**
 * Binding for course_activity_my_list: two lists, overdue containers, toolbar and helper views.
 * All ten children are required.
 */
public final class CourseActivityMyListBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final RecyclerView courseRecyclerView;

  @l0_2
  public final LinearLayout llOverDue;

  @l0_2
  public final LinearLayout llOverDueTips;

  @l0_2
  public final RecyclerView overdueRecyclerView;

  @l0_2
  public final StateFrameLayout stateFrameLayout;

  @l0_2
  public final Toolbar toolBar;

  @l0_2
  public final PressAlphaTextView tvCourseDownload;

  @l0_2
  public final TextView tvOverdueCouese;

  @l0_2
  public final View viewLeft;

  @l0_2
  public final View viewRight;

  private CourseActivityMyListBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 RecyclerView courseRecyclerView, @l0_2 LinearLayout llOverDue,
      @l0_2 LinearLayout llOverDueTips, @l0_2 RecyclerView overdueRecyclerView,
      @l0_2 StateFrameLayout stateFrameLayout, @l0_2 Toolbar toolBar,
      @l0_2 PressAlphaTextView tvCourseDownload, @l0_2 TextView tvOverdueCouese,
      @l0_2 View viewLeft, @l0_2 View viewRight) {
    this.rootView = rootView;
    this.courseRecyclerView = courseRecyclerView;
    this.llOverDue = llOverDue;
    this.llOverDueTips = llOverDueTips;
    this.overdueRecyclerView = overdueRecyclerView;
    this.stateFrameLayout = stateFrameLayout;
    this.toolBar = toolBar;
    this.tvCourseDownload = tvCourseDownload;
    this.tvOverdueCouese = tvOverdueCouese;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseActivityMyListBinding inflate(@l0_2 LayoutInflater inflater) {
    // Detached inflate. Nothing is attached, and layout params come from the root's own defaults.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseActivityMyListBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.course_activity_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseActivityMyListBinding bind(@l0_2 View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The first null lookup ends the block. Views after it are not checked, so only one missing id
    // is ever reported.
    missingId: {
      id = R.id.course_recycler_view;
      // Each cast assumes the layout declares that exact class. A mismatch throws
      // ClassCastException before any null check.
      RecyclerView courseRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_over_due;
      LinearLayout llOverDue = (LinearLayout) c_2.a(rootView, id);
      if (llOverDue == null) {
        break missingId;
      }

      id = R.id.ll_over_due_tips;
      LinearLayout llOverDueTips = (LinearLayout) c_2.a(rootView, id);
      if (llOverDueTips == null) {
        break missingId;
      }

      id = R.id.overdue_recycler_view;
      RecyclerView overdueRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (overdueRecyclerView == null) {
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

      id = R.id.tv_course_download;
      PressAlphaTextView tvCourseDownload = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_overdue_couese;
      TextView tvOverdueCouese = (TextView) c_2.a(rootView, id);
      if (tvOverdueCouese == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = c_2.a(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = c_2.a(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseActivityMyListBinding((ConstraintLayout) rootView, courseRecyclerView,
          llOverDue, llOverDueTips, overdueRecyclerView, stateFrameLayout, toolBar,
          tvCourseDownload, tvOverdueCouese, viewLeft, viewRight);
    }
    // Reached only by break, so id names the first view that was absent, for example tool_bar when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
