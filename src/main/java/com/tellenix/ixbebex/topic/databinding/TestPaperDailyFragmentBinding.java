/*
 * Wraps the inflated test_paper_daily_fragment layout, whose root is a StateFrameLayout, together
 * with five descendant views found by id: a LinearLayout, a NestedScrollView, a RecyclerView, a
 * SwipeRefreshLayout and a ViewPager. Both inflate overloads end in bind, which throws naming the
 * first absent id. The changeFaces field is the root itself, taken by cast, so it and getRoot()
 * return one object.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestPaperDailyFragmentBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final LinearLayout dependencyLayout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rcEverydayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; reached only from bind, with arguments in the same order as its final call.
   */
  private TestPaperDailyFragmentBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull LinearLayout dependencyLayout,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView rcEverydayList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.dependencyLayout = dependencyLayout;
    this.nestScrollView = nestScrollView;
    this.rcEverydayList = rcEverydayList;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPaperDailyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPaperDailyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_paper_daily_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPaperDailyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a StateFrameLayout throws ClassCastException
      // before any lookup; the root needs no search since findChildViewById looks only beneath it.
      StateFrameLayout changeFaces = (StateFrameLayout) rootView;

      id = R.id.dependency_layout;
      LinearLayout dependencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLayout == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rc_everyday_list;
      RecyclerView rcEverydayList = ViewBindings.findChildViewById(rootView, id);
      if (rcEverydayList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded; the second cast of rootView gives the same object as
      // changeFaces.
      return new TestPaperDailyFragmentBinding((StateFrameLayout) rootView, changeFaces,
          dependencyLayout, nestScrollView, rcEverydayList, swipeRefresh, viewPager);
    }
    // Only reached by a break, with id holding the lookup that failed, for example
    // rc_everyday_list when it is the first absent one in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
