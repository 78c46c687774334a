/*
 * Binds the expandable_listview_child_indicator layout: a LinearLayout root and three ImageViews
 * beneath it. bind checks the image ids in the order bottom, center, top. It throws a
 * NullPointerException naming the first one not found. The llLeft field is filled from the root
 * itself rather than from a lookup.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableListviewChildIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root, so getRoot and llLeft return one view.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ImageView tbLeftBottom;

  @NonNull
  public final ImageView tbLeftCenter;

  @NonNull
  public final ImageView tbLeftTop;

  private ExpandableListviewChildIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull ImageView tbLeftBottom,
      @NonNull ImageView tbLeftCenter, @NonNull ImageView tbLeftTop) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListviewChildIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListviewChildIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_listview_child_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListviewChildIndicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookups below search only the root's children, so the root can never be found by its
      // own id; it is cast instead. A root that is not a LinearLayout throws ClassCastException
      // here, before any child is looked up.
      LinearLayout llLeft = (LinearLayout) rootView;

      // Order matters only for the report. If both tb_left_bottom and tb_left_top are missing, id
      // is left at tb_left_bottom and only that id is named.
      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llLeft.
      return new ExpandableListviewChildIndicatorBinding((LinearLayout) rootView, llLeft,
          tbLeftBottom, tbLeftCenter, tbLeftTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
