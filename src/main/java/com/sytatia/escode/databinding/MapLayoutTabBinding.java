package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of R.layout.map_layout_tab. Every field is set once in the constructor and never
 * reassigned.
 */
public final class MapLayoutTabBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ivMapTabLock;

  @l0_2
  public final ImageView ivTabSegment;

  @l0_2
  public final LinearLayout tabContainer;

  @l0_2
  public final TextView tvMapTabTitle;

  private MapLayoutTabBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ivMapTabLock,
      @l0_2 ImageView ivTabSegment, @l0_2 LinearLayout tabContainer,
      @l0_2 TextView tvMapTabTitle) {
    this.rootView = rootView;
    this.ivMapTabLock = ivMapTabLock;
    this.ivTabSegment = ivTabSegment;
    this.tabContainer = tabContainer;
    this.tvMapTabTitle = tvMapTabTitle;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static MapLayoutTabBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the inflater returns the layout root
   * rather than parent, and bind gets the right view. It is then added by hand. attachToParent
   * true needs a non-null parent, or addView throws NullPointerException.
   */
  @l0_2
  public static MapLayoutTabBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static MapLayoutTabBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null, so the message names only the first
    // missing view.
    missingId: {
      id = R.id.iv_map_tab_lock;
      ImageView ivMapTabLock = (ImageView) c_2.a(rootView, id);
      if (ivMapTabLock == null) {
        break missingId;
      }

      id = R.id.iv_tab_segment;
      ImageView ivTabSegment = (ImageView) c_2.a(rootView, id);
      if (ivTabSegment == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) c_2.a(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_map_tab_title;
      TextView tvMapTabTitle = (TextView) c_2.a(rootView, id);
      if (tvMapTabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new MapLayoutTabBinding((RelativeLayout) rootView, ivMapTabLock, ivTabSegment,
          tabContainer, tvMapTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
