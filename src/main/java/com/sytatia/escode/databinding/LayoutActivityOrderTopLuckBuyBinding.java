/*
 * Gives typed access to the views of one layout: the inflate overloads turn
 * R.layout.layout_activity_order_top_luck_buy into a view tree, bind looks up ten required views
 * by id below its LinearLayout root, and the private constructor stores them in public final
 * fields. Both inflate overloads end in bind, so a tree from either path, or one inflated
 * elsewhere and passed to bind directly, goes through the same checks. After construction no
 * further lookups happen, and getRoot and every field return the views found at bind time.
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
import android.widget.Space;
import android.widget.TextView;

import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityOrderTopLuckBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RelativeLayout rlMultiBuy;

  @NonNull
  public final Space spaceCenterTop;

  @NonNull
  public final PressScaleImageButton tvAddCount;

  @NonNull
  public final TextView tvBackDesc;

  @NonNull
  public final TextView tvClassname;

  @NonNull
  public final PressScaleImageButton tvReduceCount;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvUnitPrice;

  private LayoutActivityOrderTopLuckBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView orderId, @NonNull RelativeLayout rlMultiBuy,
      @NonNull Space spaceCenterTop, @NonNull PressScaleImageButton tvAddCount,
      @NonNull TextView tvBackDesc, @NonNull TextView tvClassname,
      @NonNull PressScaleImageButton tvReduceCount, @NonNull TextView tvShowCount,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.orderId = orderId;
    this.rlMultiBuy = rlMultiBuy;
    this.spaceCenterTop = spaceCenterTop;
    this.tvAddCount = tvAddCount;
    this.tvBackDesc = tvBackDesc;
    this.tvClassname = tvClassname;
    this.tvReduceCount = tvReduceCount;
    this.tvShowCount = tvShowCount;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when a parent is given, so inflate returns the
    // layout root rather than the parent; the parent only supplies layout params, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_activity_order_top_luck_buy, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out while id still holds that
      // lookup's id. Example: iv_goods found, order_id missing: the break leaves id =
      // R.id.order_id, and the eight later ids are never searched.
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.rl_multi_buy;
      RelativeLayout rlMultiBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiBuy == null) {
        break missingId;
      }

      id = R.id.space_center_top;
      Space spaceCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_add_count;
      PressScaleImageButton tvAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCount == null) {
        break missingId;
      }

      id = R.id.tv_back_desc;
      TextView tvBackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDesc == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = ViewBindings.findChildViewById(rootView, id);
      if (tvClassname == null) {
        break missingId;
      }

      id = R.id.tv_reduce_count;
      PressScaleImageButton tvReduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceCount == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutActivityOrderTopLuckBuyBinding((LinearLayout) rootView, ivGoods, orderId,
          rlMultiBuy, spaceCenterTop, tvAddCount, tvBackDesc, tvClassname, tvReduceCount,
          tvShowCount, tvUnitPrice);
    }
    // getResourceName gives the id in package:type/entry form, so for the example above the
    // message ends in id/order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
