/*
 * Gives typed access to the views of the fragment_guide_video_list layout: a LinearLayout root
 * with two RecyclerViews, a LinearLayout and a TextView. The inflate overloads build the tree and
 * pass its root to bind, which resolves left_recyclerView, ll_layout, right_recyclerView and
 * tv_empty in that order and either returns a full binding or throws naming the first absent id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuideVideoListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * leftRecyclerView and rightRecyclerView share a type, so swapping them in bind's call would
   * compile yet bind each field to the other list.
   */
  private FragmentGuideVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rightRecyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.llLayout = llLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches instead and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.left_recyclerView;
      RecyclerView leftRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even if all four children
      // were found.
      return new FragmentGuideVideoListBinding((LinearLayout) rootView, leftRecyclerView, llLayout,
          rightRecyclerView, tvEmpty);
    }
    // Example: if left_recyclerView is missing, the first break leaves id at
    // R.id.left_recyclerView and the other three ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
