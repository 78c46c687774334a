package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.replay.view.WarpLinearLayout;

import q.b_2;
import q.c_2;

/**
 * Holds the views of live_setting_item. Each field is set once in bind and is never null
 * afterwards.
 */
public final class LiveSettingItemBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final WarpLinearLayout llSettingContent;

  @l0_2
  public final TextView tvSettingTitle;

  private LiveSettingItemBinding(@l0_2 LinearLayout rootView,
      @l0_2 WarpLinearLayout llSettingContent, @l0_2 TextView tvSettingTitle) {
    this.rootView = rootView;
    this.llSettingContent = llSettingContent;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static LiveSettingItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static LiveSettingItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.live_setting_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static LiveSettingItemBinding bind(@l0_2 View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one
    // checked.
    missingId: {
      id = R.id.ll_setting_content;
      WarpLinearLayout llSettingContent = (WarpLinearLayout) c_2.a(rootView, id);
      if (llSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = (TextView) c_2.a(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // passed.
      return new LiveSettingItemBinding((LinearLayout) rootView, llSettingContent, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
