/*
 * Maps the my-list layout to ten typed child views, among them two recycler views, two linear
 * layouts, a state frame, a toolbar and a press-alpha download text. inflate produces the tree
 * without attaching and then attaches it if asked, and bind resolves every child by id in a fixed
 * order. A binding is created only when all ten are found; otherwise a NullPointerException naming
 * the first missing id is thrown and nothing is returned.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseActivityMyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final LinearLayout llOverDue;

  @NonNull
  public final LinearLayout llOverDueTips;

  @NonNull
  public final RecyclerView overdueRecyclerView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final PressAlphaTextView tvCourseDownload;

  @NonNull
  public final TextView tvOverdueCouese;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private CourseActivityMyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRecyclerView, @NonNull LinearLayout llOverDue,
      @NonNull LinearLayout llOverDueTips, @NonNull RecyclerView overdueRecyclerView,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull Toolbar toolBar,
      @NonNull PressAlphaTextView tvCourseDownload, @NonNull TextView tvOverdueCouese,
      @NonNull View viewLeft, @NonNull View viewRight) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.course_activity_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityMyListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Ten lookups run from course_recycler_view to view_right. If the layout lacked both
    // ll_over_due_tips and view_left, the first two lookups succeed, the third breaks with id
    // equal to R.id.ll_over_due_tips, and view_left is never checked.
    missingId: {
      id = R.id.course_recycler_view;
      // Each cast trusts the layout to declare the id with this widget type; a mismatch surfaces
      // as ClassCastException, not as a missing-view error.
      RecyclerView courseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_over_due;
      LinearLayout llOverDue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverDue == null) {
        break missingId;
      }

      id = R.id.ll_over_due_tips;
      LinearLayout llOverDueTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverDueTips == null) {
        break missingId;
      }

      id = R.id.overdue_recycler_view;
      RecyclerView overdueRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (overdueRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_course_download;
      PressAlphaTextView tvCourseDownload = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_overdue_couese;
      TextView tvOverdueCouese = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueCouese == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Only reached with all ten children non-null; the root cast requires a ConstraintLayout
      // root view.
      return new CourseActivityMyListBinding((ConstraintLayout) rootView, courseRecyclerView,
          llOverDue, llOverDueTips, overdueRecyclerView, stateFrameLayout, toolBar,
          tvCourseDownload, tvOverdueCouese, viewLeft, viewRight);
    }
    // getResourceName expands the last id tried into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
