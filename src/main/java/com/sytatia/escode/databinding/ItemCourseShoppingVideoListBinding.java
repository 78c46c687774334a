package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of item_course_shopping_video_list. It is built only through bind, after both
 * children are found.
 */
public final class ItemCourseShoppingVideoListBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ivStatus;

  @l0_2
  public final RelativeLayout llVideoListItem;

  @l0_2
  public final TextView tvCentre;

  private ItemCourseShoppingVideoListBinding(@l0_2 RelativeLayout rootView,
      @l0_2 ImageView ivStatus, @l0_2 RelativeLayout llVideoListItem,
      @l0_2 TextView tvCentre) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemCourseShoppingVideoListBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemCourseShoppingVideoListBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_shopping_video_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemCourseShoppingVideoListBinding bind(@l0_2 View rootView) {
    int id;
    // The lookups stop at the first null. id then names that view in the exception.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) c_2.a(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // llVideoListItem is the root itself, a RelativeLayout, and is not looked up. Another root
      // type throws ClassCastException here.
      RelativeLayout llVideoListItem = (RelativeLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) c_2.a(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      return new ItemCourseShoppingVideoListBinding((RelativeLayout) rootView, ivStatus,
          llVideoListItem, tvCentre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
