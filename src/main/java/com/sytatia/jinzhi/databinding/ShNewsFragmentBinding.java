/*
 * Binds the five child views of the sh_news_fragment layout to the final fields of one holder
 * whose root is a LinearLayout: a RecyclerView, a StateFrameLayout, an ESSwipeRefreshLayout, a
 * ConstraintLayout and a PressAlphaTextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks the ids in the listed order and throws, naming the first id it cannot
 * find, before any holder is created.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final PressAlphaTextView tvProductName;

  private ShNewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StateFrameLayout stateLayout, @NonNull ESSwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout toolBar, @NonNull PressAlphaTextView tvProductName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root, which bind
    // needs. A requested attach is done on the next lines instead, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.sh_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves this block with id still set to the failed lookup. For
    // example, if tool_bar is absent, recycler_view, state_layout and swipe_refresh pass, the
    // tv_product_name lookup is skipped, and the exception names tool_bar.
    missingId: {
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
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PressAlphaTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded, so a root of another
      // type surfaces as a ClassCastException, not as the missing-id message.
      return new ShNewsFragmentBinding((LinearLayout) rootView, recyclerView, stateLayout,
          swipeRefresh, toolBar, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
