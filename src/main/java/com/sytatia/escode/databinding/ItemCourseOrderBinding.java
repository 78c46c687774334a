/*
 * Binds a course order row with a LinearLayout root. It holds an image, a price RelativeLayout,
 * text views for number, original price, price, status, status name and title, and a plain View
 * named vTransparent. inflate reads R.layout.item_course_order and hands the root to bind, which
 * resolves the children one by one and throws on the first id it cannot find. llOrderItem is the
 * root itself, so it and getRoot refer to one object.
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

public final class ItemCourseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup without a cast.
   */
  @NonNull
  public final View vTransparent;

  private ItemCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llOrderItem, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusName, @NonNull TextView tvTitle,
      @NonNull View vTransparent) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout parameters, and the explicit addView below
    // carries out attachToParent. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before testing the result, so breaking out leaves id at the first
    // missing child. The order is image, price layout, number, origin price, price, status, status
    // name, title, transparent view.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root cast, so it cannot be missing, but a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llOrderItem = (LinearLayout) rootView;

      id = R.id.rl_price;
      RelativeLayout rlPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_transparent;
      // No cast is needed because the field is a plain View, but a null result still counts as
      // missing.
      View vTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vTransparent == null) {
        break missingId;
      }

      return new ItemCourseOrderBinding((LinearLayout) rootView, ivImage, llOrderItem, rlPrice,
          tvNumber, tvOriginPrice, tvPrice, tvStatus, tvStatusName, tvTitle, vTransparent);
    }
    // The resource name makes the message name the absent id, for instance ending in v_transparent
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
