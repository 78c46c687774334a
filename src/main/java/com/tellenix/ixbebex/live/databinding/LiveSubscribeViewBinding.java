package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binds live_subscribe_view: a LinearLayout root with four required TextViews.
 */
public final class LiveSubscribeViewBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TextView button;

  @l0_2
  public final TextView count;

  @l0_2
  public final TextView time;

  @l0_2
  public final TextView title;

  private LiveSubscribeViewBinding(@l0_2 LinearLayout rootView, @l0_2 TextView button,
      @l0_2 TextView count, @l0_2 TextView time, @l0_2 TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.count = count;
    this.time = time;
    this.title = title;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static LiveSubscribeViewBinding inflate(@l0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static LiveSubscribeViewBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_subscribe_view, parent, false);
    // attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static LiveSubscribeViewBinding bind(@l0_2 View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run button, count, time, title; the first null skips the rest and its id is reported.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) c_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) c_2.a(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) c_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout.
      return new LiveSubscribeViewBinding((LinearLayout) rootView, button, count, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
