package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l0_2;
import b.n0_2;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.intro.CourseIntroSelectionView;

import n.b_2;
import n.c_2;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Binding for R.layout.course_intro_course_menu_fragment, whose root is itself the PageStateView.
 */
public final class CourseIntroCourseMenuFragmentBinding implements b_2 {
  @l0_2
  private final PageStateView rootView;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final ExpandableRecyclerView recyclerView;

  @l0_2
  public final CourseIntroSelectionView selectionView;

  private CourseIntroCourseMenuFragmentBinding(@l0_2 PageStateView rootView,
      @l0_2 PageStateView pageState, @l0_2 ExpandableRecyclerView recyclerView,
      @l0_2 CourseIntroSelectionView selectionView) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.selectionView = selectionView;
  }

  @Override
  @l0_2
  public PageStateView getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseIntroCourseMenuFragmentBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseIntroCourseMenuFragmentBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_intro_course_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseIntroCourseMenuFragmentBinding bind(@l0_2 View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The root is the page-state view, so it needs no lookup, and pageState and getRoot() are
      // the same object. This cast runs first, so a root of another type throws ClassCastException
      // before any id is checked.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selection_view;
      CourseIntroSelectionView selectionView = (CourseIntroSelectionView) c_2.a(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      return new CourseIntroCourseMenuFragmentBinding((PageStateView) rootView, pageState,
          recyclerView, selectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
