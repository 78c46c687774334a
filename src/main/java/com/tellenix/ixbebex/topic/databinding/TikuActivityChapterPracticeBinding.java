/*
 * Wraps the inflated tiku_activity_chapter_practice layout, whose root is a SwipeRefreshLayout,
 * with a StateFrameLayout and an ExpandableRecyclerView found by id beneath it. Both inflate
 * overloads end in bind, which checks the two ids in order and throws naming the first one absent.
 * The refreshLayout field is the root itself, so it and getRoot() are one object.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityChapterPracticeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Filled by casting the root in bind, not by lookup, so it is the same view as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final ExpandableRecyclerView topicRecyclerView;

  private TikuActivityChapterPracticeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull ExpandableRecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateFrameLayout = stateFrameLayout;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params; the attach step is the explicit addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.tiku_activity_chapter_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityChapterPracticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException first.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.topic_recycler_view;
      ExpandableRecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      return new TikuActivityChapterPracticeBinding((SwipeRefreshLayout) rootView, refreshLayout,
          stateFrameLayout, topicRecyclerView);
    }
    // For example, with both ids absent the message names state_frame_layout, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
