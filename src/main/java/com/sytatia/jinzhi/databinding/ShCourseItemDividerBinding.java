package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of sh_course_item_divider. Both children are required, or bind throws.
 */
public final class ShCourseItemDividerBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout llDivider;

  @l0_2
  public final TextView tvItemVideoFgtDivider;

  private ShCourseItemDividerBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout llDivider, @l0_2 TextView tvItemVideoFgtDivider) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.tvItemVideoFgtDivider = tvItemVideoFgtDivider;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseItemDividerBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseItemDividerBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching happens only through addView. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.sh_course_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseItemDividerBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first null lookup leaves the block, and id then names that child in the exception.
    missingId: {
      id = R.id.ll_divider;
      LinearLayout llDivider = (LinearLayout) c_2.a(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.tv_item_video_fgt_divider;
      TextView tvItemVideoFgtDivider = (TextView) c_2.a(rootView, id);
      if (tvItemVideoFgtDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ShCourseItemDividerBinding((LinearLayout) rootView, llDivider,
          tvItemVideoFgtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
