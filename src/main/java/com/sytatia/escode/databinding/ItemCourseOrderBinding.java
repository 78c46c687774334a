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
 * Holds the views of item_course_order. bind builds it only after all nine lookups return
 * non-null.
 */
public final class ItemCourseOrderBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivImage;

  @l0_2
  public final LinearLayout llOrderItem;

  @l0_2
  public final RelativeLayout rlPrice;

  @l0_2
  public final TextView tvNumber;

  @l0_2
  public final TextView tvOriginPrice;

  @l0_2
  public final TextView tvPrice;

  @l0_2
  public final TextView tvStatus;

  @l0_2
  public final TextView tvStatusName;

  @l0_2
  public final TextView tvTitle;

  @l0_2
  public final View vTransparent;

  private ItemCourseOrderBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView ivImage,
      @l0_2 LinearLayout llOrderItem, @l0_2 RelativeLayout rlPrice,
      @l0_2 TextView tvNumber, @l0_2 TextView tvOriginPrice, @l0_2 TextView tvPrice,
      @l0_2 TextView tvStatus, @l0_2 TextView tvStatusName, @l0_2 TextView tvTitle,
      @l0_2 View vTransparent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOrderItem = llOrderItem;
    this.rlPrice = rlPrice;
    this.tvNumber = tvNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvTitle = tvTitle;
    this.vTransparent = vTransparent;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemCourseOrderBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemCourseOrderBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not the parent, reaches bind. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemCourseOrderBinding bind(@l0_2 View rootView) {
    int id;
    // Each step sets id before its lookup, so the exception below names exactly the first view
    // that came back null. Later views are not checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llOrderItem is the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llOrderItem = (LinearLayout) rootView;

      id = R.id.rl_price;
      RelativeLayout rlPrice = (RelativeLayout) c_2.a(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) c_2.a(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) c_2.a(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) c_2.a(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = (TextView) c_2.a(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_transparent;
      // There is no cast, so a view of any type with the v_transparent id meets this check. Only
      // its presence matters.
      View vTransparent = c_2.a(rootView, id);
      if (vTransparent == null) {
        break missingId;
      }

      return new ItemCourseOrderBinding((LinearLayout) rootView, ivImage, llOrderItem, rlPrice,
          tvNumber, tvOriginPrice, tvPrice, tvStatus, tvStatusName, tvTitle, vTransparent);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
