/*
 * Binds the course_intro_course_menu_fragment layout, whose root is itself a PageStateView
 * containing an ExpandableRecyclerView and a CourseIntroSelectionView. inflate inflates the layout
 * and passes the root to bind. bind casts the root, looks up the two children and throws with the
 * first missing id if either is absent.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.intro.CourseIntroSelectionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

public final class CourseIntroCourseMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  /**
   * The same object as rootView, so the root is exposed under both names.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final CourseIntroSelectionView selectionView;

  private CourseIntroCourseMenuFragmentBinding(@NonNull PageStateView rootView,
      @NonNull PageStateView pageState, @NonNull ExpandableRecyclerView recyclerView,
      @NonNull CourseIntroSelectionView selectionView) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroCourseMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroCourseMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_intro_course_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroCourseMenuFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The root is used directly for pageState instead of being looked up, because
      // findChildViewById only searches children. A root of any other type throws
      // ClassCastException here.
      PageStateView pageState = (PageStateView) rootView;

      // Lookups run in this order, so if both children are missing the error names recycler_view.
      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selection_view;
      CourseIntroSelectionView selectionView = (CourseIntroSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      return new CourseIntroCourseMenuFragmentBinding((PageStateView) rootView, pageState,
          recyclerView, selectionView);
    }
    // Reachable only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
