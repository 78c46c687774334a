/*
 * Gives typed access to the views of the fragment_course_order layout: a LinearLayout root with a
 * RecyclerView, a StateFrameLayout and a BaseSwipeRefreshLayout. The inflate overloads build the
 * tree and pass its root to bind, which resolves recycler_view, state_layout and swipe_refresh in
 * that order and either returns a binding with all three set or throws naming the first absent id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCourseOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  /**
   * Called only from bind, after all three lookups returned a view.
   */
  private FragmentCourseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout,
      @NonNull BaseSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      BaseSwipeRefreshLayout swipeRefresh = (BaseSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentCourseOrderBinding((LinearLayout) rootView, recyclerView, stateLayout,
          swipeRefresh);
    }
    // Example: with recycler_view and state_layout present but swipe_refresh absent, id holds
    // R.id.swipe_refresh, so the message ends in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
