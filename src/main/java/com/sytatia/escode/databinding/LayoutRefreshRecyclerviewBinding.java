/*
 * Binds R.layout.layout_refresh_recyclerview to its RecyclerView and SwipeRefreshLayout below a
 * LinearLayout root: inflate builds the tree, and bind looks both up by id, passing them to the
 * private constructor only when both are found.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshRecyclerviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcEverydayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutRefreshRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcEverydayList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rcEverydayList = rcEverydayList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root; the addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rc_everyday_list is looked up first, so if both views are missing the message names it,
      // not swipe_refresh.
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

      // The LinearLayout cast happens only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new LayoutRefreshRecyclerviewBinding((LinearLayout) rootView, rcEverydayList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
