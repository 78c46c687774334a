package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binds R.layout.page_empty_swipe_refresh_fragment. tvError is its only required child.
 */
public final class PageEmptySwipeRefreshFragmentBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final TextView tvError;

  private PageEmptySwipeRefreshFragmentBinding(@l0_2 RelativeLayout rootView,
      @l0_2 TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static PageEmptySwipeRefreshFragmentBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case, a null parent
   * throws NullPointerException at addView.
   */
  @l0_2
  public static PageEmptySwipeRefreshFragmentBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_empty_swipe_refresh_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static PageEmptySwipeRefreshFragmentBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // There is only one lookup, but the labelled block still sends a null result to the named-id
    // error below.
    missingId: {
      id = R.id.tv_error;
      TextView tvError = (TextView) c_2.a(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after tv_error was
      // found.
      return new PageEmptySwipeRefreshFragmentBinding((RelativeLayout) rootView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
