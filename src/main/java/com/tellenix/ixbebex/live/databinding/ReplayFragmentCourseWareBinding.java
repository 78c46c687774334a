package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binding for replay_fragment_course_ware. The root view itself is also stored as pageState, so
 * getRoot() and pageState are the same object.
 */
public final class ReplayFragmentCourseWareBinding implements b_2 {
  @l0_2
  private final PageStateView rootView;

  @l0_2
  public final RecyclerView coursewareIndexRv;

  @l0_2
  public final LinearLayout llCoursewareDownload;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final RecyclerView recyclerView;

  private ReplayFragmentCourseWareBinding(@l0_2 PageStateView rootView,
      @l0_2 RecyclerView coursewareIndexRv, @l0_2 LinearLayout llCoursewareDownload,
      @l0_2 PageStateView pageState, @l0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coursewareIndexRv = coursewareIndexRv;
    this.llCoursewareDownload = llCoursewareDownload;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @l0_2
  public PageStateView getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayFragmentCourseWareBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayFragmentCourseWareBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // This inflates with attach set to false and adds the view by hand afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.replay_fragment_course_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayFragmentCourseWareBinding bind(@l0_2 View rootView) {
    int id;
    // Each lookup stores its id before running. A null result leaves the block with that id still
    // set, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.courseware_index_rv;
      RecyclerView coursewareIndexRv = (RecyclerView) c_2.a(rootView, id);
      if (coursewareIndexRv == null) {
        break missingId;
      }

      id = R.id.ll_courseware_download;
      LinearLayout llCoursewareDownload = (LinearLayout) c_2.a(rootView, id);
      if (llCoursewareDownload == null) {
        break missingId;
      }

      // pageState takes no lookup: the root must itself be a PageStateView, or this cast throws
      // ClassCastException.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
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
