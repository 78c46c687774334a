/*
 * Binds a layout rooted at a ConstraintLayout that holds an ExpandableRecyclerView and a
 * StateFrameLayout. inflate produces the tree and passes it to bind. bind requires both children
 * and otherwise throws, naming the one that is missing.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.course.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseFragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  private CourseFragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView recyclerView,
      @NonNull StateFrameLayout stateFrameLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateFrameLayout = stateFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The view is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so a missing recycler_view is reported and
    // state_frame_layout is not checked.
    missingId: {
      id = R.id.recycler_view;
      // The generic lookup is assigned to ExpandableRecyclerView, so a view of another class under
      // recycler_view raises ClassCastException here rather than the missing-id error.
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CourseFragmentGuideBinding((ConstraintLayout) rootView, recyclerView,
          stateFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
