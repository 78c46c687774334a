/*
 * Binds a RelativeLayout layout with two ImageViews and two LinearLayouts found by ID. rlLevel is
 * the root itself, so it and getRoot are the same object. bind checks the four IDs in the order
 * iv_circle, iv_circle_top, ll_level_line, ll_line_view, and stops at the first one absent by
 * throwing NullPointerException with that ID's resource name.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewgroupDailytraningTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCircleTop;

  @NonNull
  public final LinearLayout llLevelLine;

  @NonNull
  public final LinearLayout llLineView;

  /**
   * This holds the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlLevel;

  private ViewgroupDailytraningTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCircleTop, @NonNull LinearLayout llLevelLine,
      @NonNull LinearLayout llLineView, @NonNull RelativeLayout rlLevel) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivCircleTop = ivCircleTop;
    this.llLevelLine = llLevelLine;
    this.llLineView = llLineView;
    this.rlLevel = rlLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupDailytraningTopBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the code after the block reports the right view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_top;
      ImageView ivCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTop == null) {
        break missingId;
      }

      id = R.id.ll_level_line;
      LinearLayout llLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (llLevelLine == null) {
        break missingId;
      }

      id = R.id.ll_line_view;
      LinearLayout llLineView = ViewBindings.findChildViewById(rootView, id);
      if (llLineView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException, not the missing-ID error.
      RelativeLayout rlLevel = (RelativeLayout) rootView;

      return new ViewgroupDailytraningTopBinding((RelativeLayout) rootView, ivCircle, ivCircleTop,
          llLevelLine, llLineView, rlLevel);
    }
    // Only the first absent ID is reported. For example, if iv_circle and ll_line_view are both
    // missing, the block exits at iv_circle, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewgroupDailytraningTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupDailytraningTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true, root must be non-null because addView is called on it.
    View view = inflater.inflate(R.layout.viewgroup_dailytraning_top, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }
}
