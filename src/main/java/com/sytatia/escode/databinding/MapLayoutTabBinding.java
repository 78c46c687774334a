/*
 * Wraps a view tree inflated from map_layout_tab and exposes its lock icon, segment icon,
 * container and title as typed fields. Both inflate overloads end in bind, and bind also accepts a
 * root inflated elsewhere. bind resolves each child id once, so later access is a plain field
 * read, and it throws before construction if any of the four children is absent.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapLayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapTabLock;

  @NonNull
  public final ImageView ivTabSegment;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvMapTabTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null
   * views.
   */
  private MapLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMapTabLock,
      @NonNull ImageView ivTabSegment, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvMapTabTitle) {
    this.rootView = rootView;
    this.ivMapTabLock = ivMapTabLock;
    this.ivTabSegment = ivTabSegment;
    this.tabContainer = tabContainer;
    this.tvMapTabTitle = tvMapTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MapLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when a parent is given, so the parent only supplies layout
   * params and attachment is done by addView. A true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static MapLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and leaves the labelled block at the first null. If both
   * iv_tab_segment and tv_map_tab_title are absent, the message names iv_tab_segment. The root
   * must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static MapLayoutTabBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_map_tab_lock;
      ImageView ivMapTabLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMapTabLock == null) {
        break missingId;
      }

      id = R.id.iv_tab_segment;
      ImageView ivTabSegment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabSegment == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_map_tab_title;
      TextView tvMapTabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapTabTitle == null) {
        break missingId;
      }

      return new MapLayoutTabBinding((RelativeLayout) rootView, ivMapTabLock, ivTabSegment,
          tabContainer, tvMapTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
