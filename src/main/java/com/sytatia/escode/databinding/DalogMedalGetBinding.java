package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of dalog_medal_get. The root must be a LinearLayout.
 */
public final class DalogMedalGetBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivGotoWall;

  @l0_2
  public final TextView tvClose;

  @l0_2
  public final TextView tvMedalGetCount;

  private DalogMedalGetBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView ivGotoWall,
      @l0_2 TextView tvClose, @l0_2 TextView tvMedalGetCount) {
    this.rootView = rootView;
    this.ivGotoWall = ivGotoWall;
    this.tvClose = tvClose;
    this.tvMedalGetCount = tvMedalGetCount;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DalogMedalGetBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DalogMedalGetBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dalog_medal_get, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DalogMedalGetBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so the break leaves id at the view that was not
    // found.
    missingId: {
      id = R.id.iv_goto_wall;
      ImageView ivGotoWall = (ImageView) c_2.a(rootView, id);
      if (ivGotoWall == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) c_2.a(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // This id keeps its mixed case, tv_medal_getCount, and that exact name is what the
      // missing-view message shows.
      id = R.id.tv_medal_getCount;
      TextView tvMedalGetCount = (TextView) c_2.a(rootView, id);
      if (tvMedalGetCount == null) {
        break missingId;
      }

      return new DalogMedalGetBinding((LinearLayout) rootView, ivGotoWall, tvClose,
          tvMedalGetCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
