/*
 * Binds the activity_openclass layout, exposing two RecyclerViews, a StateFrameLayout and a
 * Toolbar under a LinearLayout root. inflate creates the tree and defers to bind. bind resolves
 * each view by id in field order and throws a NullPointerException naming the first id it cannot
 * find. Both RecyclerView fields have the same type, so only their ids, left_recyclerView and
 * right_recyclerView, tell them apart.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOpenclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind with every view already checked for null.
   */
  private ActivityOpenclassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull StateFrameLayout stateLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is done by the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_openclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenclassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run left_recyclerView, right_recyclerView, state_layout, tool_bar. For example, a
    // layout without state_layout passes two checks, and the third sets the error id to
    // state_layout.
    missingId: {
      id = R.id.left_recyclerView;
      RecyclerView leftRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The cast needs the view with id state_layout to be a StateFrameLayout; another class
      // throws ClassCastException, not the missing-view error.
      StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The top-level view is cast to LinearLayout; any other root type throws here.
      return new ActivityOpenclassBinding((LinearLayout) rootView, leftRecyclerView,
          rightRecyclerView, stateLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
