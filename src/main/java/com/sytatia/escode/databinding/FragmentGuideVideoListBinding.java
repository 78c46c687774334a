package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for R.layout.fragment_guide_video_list. The two recycler views, llLayout and tvEmpty are
 * all required and never null once built.
 */
public final class FragmentGuideVideoListBinding implements b_2 {

  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final RecyclerView leftRecyclerView;

  @l0_2
  public final LinearLayout llLayout;

  @l0_2
  public final RecyclerView rightRecyclerView;

  @l0_2
  public final TextView tvEmpty;

  private FragmentGuideVideoListBinding(@l0_2 LinearLayout rootView,
      @l0_2 RecyclerView leftRecyclerView, @l0_2 LinearLayout llLayout,
      @l0_2 RecyclerView rightRecyclerView, @l0_2 TextView tvEmpty) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.llLayout = llLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static FragmentGuideVideoListBinding inflate(@l0_2 LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied; the container it is later
    // added to sets them.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static FragmentGuideVideoListBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached so that bind receives the layout root; attaching here would
    // return parent.
    View root = inflater.inflate(R.layout.fragment_guide_video_list, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static FragmentGuideVideoListBinding bind(@l0_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both recycler views are absent, left_recyclerView is the one reported because it is
      // checked first.
      id = R.id.left_recyclerView;
      RecyclerView leftRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) c_2.a(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) c_2.a(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This assumes the layout root is a LinearLayout, or it throws ClassCastException.
      return new FragmentGuideVideoListBinding((LinearLayout) rootView, leftRecyclerView, llLayout,
          rightRecyclerView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
