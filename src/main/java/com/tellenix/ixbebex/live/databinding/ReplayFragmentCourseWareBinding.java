/*
 * Gives typed access to the views of the replay_fragment_course_ware layout, whose root is itself
 * a PageStateView. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called alone on a tree inflated elsewhere. It resolves each required child by ID and
 * builds the immutable holder, or throws a NullPointerException naming the first child it cannot
 * find, so a caller never gets a partly filled object.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayFragmentCourseWareBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final RecyclerView coursewareIndexRv;

  @NonNull
  public final LinearLayout llCoursewareDownload;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  private ReplayFragmentCourseWareBinding(@NonNull PageStateView rootView,
      @NonNull RecyclerView coursewareIndexRv, @NonNull LinearLayout llCoursewareDownload,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coursewareIndexRv = coursewareIndexRv;
    this.llCoursewareDownload = llCoursewareDownload;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayFragmentCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayFragmentCourseWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false, so parent only supplies layout params; the view is
    // added by hand below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.replay_fragment_course_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayFragmentCourseWareBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the missing view's ID; if several views are missing, the first one checked is the one
    // reported.
    int id;
    missingId: {
      id = R.id.courseware_index_rv;
      RecyclerView coursewareIndexRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (coursewareIndexRv == null) {
        break missingId;
      }

      id = R.id.ll_courseware_download;
      LinearLayout llCoursewareDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoursewareDownload == null) {
        break missingId;
      }

      // pageState gets no lookup because the root itself is the PageStateView, so pageState and
      // getRoot return one object; a root of any other type throws ClassCastException here.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ReplayFragmentCourseWareBinding((PageStateView) rootView, coursewareIndexRv,
          llCoursewareDownload, pageState, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
