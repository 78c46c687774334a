/*
 * Binds the sh_live_fragment layout, a LinearLayout root whose eight required descendants become
 * final typed fields. Both inflate overloads create the tree and delegate to bind. bind resolves
 * the ids one after another and leaves the labelled block at the first absent one. The id variable
 * then still holds that view's id, so the thrown NullPointerException names the first missing view
 * in lookup order. Callers get either a binding with every field set or an exception, never a
 * partly filled binding.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvLookHistory;

  @NonNull
  public final PressAlphaTextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  private ShLiveFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout,
      @NonNull ESSwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvLookHistory, @NonNull PressAlphaTextView tvProductName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvLookHistory = tvLookHistory;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. The addView call below attaches it by hand, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.sh_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLiveFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookup order only affects error reporting. For example, if recycler_view and tool_bar are
    // both missing, the message names recycler_view because it is checked first.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ESSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The target type of each lookup comes from the variable it is assigned to. A view with a
      // matching id but a different class therefore throws ClassCastException, not the
      // missing-view message.
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      TextView tvLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLookHistory == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PressAlphaTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every child is known to exist. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ShLiveFragmentBinding((LinearLayout) rootView, llContent, recyclerView,
          stateLayout, swipeRefresh, toolBar, tvLookHistory, tvProductName, tvTitle);
    }
    // id still holds the id that failed, so getResourceName turns it into the readable name placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
