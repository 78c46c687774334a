package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for R.layout.fragment_course_order. recyclerView, stateLayout and swipeRefresh are all
 * required, and none is null once an instance exists.
 */
public final class FragmentCourseOrderBinding implements b_2 {

  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final RecyclerView recyclerView;

  @l0_2
  public final StateFrameLayout stateLayout;

  @l0_2
  public final BaseSwipeRefreshLayout swipeRefresh;

  private FragmentCourseOrderBinding(@l0_2 LinearLayout rootView,
      @l0_2 RecyclerView recyclerView, @l0_2 StateFrameLayout stateLayout,
      @l0_2 BaseSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static FragmentCourseOrderBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static FragmentCourseOrderBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, because attaching would make inflate return
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_course_order, parent, false);
    // This requires a non-null parent when true. The one-argument inflate always passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static FragmentCourseOrderBinding bind(@l0_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) c_2.a(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      BaseSwipeRefreshLayout swipeRefresh = (BaseSwipeRefreshLayout) c_2.a(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCourseOrderBinding((LinearLayout) rootView, recyclerView, stateLayout,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
