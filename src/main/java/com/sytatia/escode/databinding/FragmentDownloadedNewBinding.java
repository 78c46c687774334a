package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for R.layout.fragment_downloaded_new. All five views are required, so once bind returns,
 * none of the fields is null.
 */
public final class FragmentDownloadedNewBinding implements b_2 {

  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ExpandableListView expandablelistview;

  @l0_2
  public final RelativeLayout rlBottom;

  @l0_2
  public final StateFrameLayout stateLayout;

  @l0_2
  public final TextView tvAll;

  @l0_2
  public final TextView tvDel;

  private FragmentDownloadedNewBinding(@l0_2 LinearLayout rootView,
      @l0_2 ExpandableListView expandablelistview, @l0_2 RelativeLayout rlBottom,
      @l0_2 StateFrameLayout stateLayout, @l0_2 TextView tvAll, @l0_2 TextView tvDel) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static FragmentDownloadedNewBinding inflate(@l0_2 LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then has no layout params
    // from its XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static FragmentDownloadedNewBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // This passes false so that inflate returns the layout root itself. Passing attachToParent
    // through would hand bind the parent instead.
    View root = inflater.inflate(R.layout.fragment_downloaded_new, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static FragmentDownloadedNewBinding bind(@l0_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order: expandablelistview, rl_bottom, state_layout, tv_all, tv_del.
    // Only the first missing one is reported.
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = (ExpandableListView) c_2.a(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) c_2.a(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) c_2.a(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) c_2.a(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) c_2.a(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; a different root type throws ClassCastException
      // here.
      return new FragmentDownloadedNewBinding((LinearLayout) rootView, expandablelistview, rlBottom,
          stateLayout, tvAll, tvDel);
    }
    // The numeric id becomes a readable resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
