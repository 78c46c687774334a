package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.jinzhi.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of sh_course_item_goumai. Eight children are required, and rlItemVideoFgt is the
 * root.
 */
public final class ShCourseItemGoumaiBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ibIshot;

  @l0_2
  public final ImageView ivHasTeachcast;

  @l0_2
  public final SpecialHeightImageView ivImage;

  @l0_2
  public final ImageView ivSendToplic;

  @l0_2
  public final RelativeLayout rlItemVideoFgt;

  @l0_2
  public final TextView tvBuyNumber;

  @l0_2
  public final TextView tvCurrentPrice;

  @l0_2
  public final TextView tvOriginPrice;

  @l0_2
  public final TextView tvTitle;

  private ShCourseItemGoumaiBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ibIshot,
      @l0_2 ImageView ivHasTeachcast, @l0_2 SpecialHeightImageView ivImage,
      @l0_2 ImageView ivSendToplic, @l0_2 RelativeLayout rlItemVideoFgt,
      @l0_2 TextView tvBuyNumber, @l0_2 TextView tvCurrentPrice,
      @l0_2 TextView tvOriginPrice, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ibIshot = ibIshot;
    this.ivHasTeachcast = ivHasTeachcast;
    this.ivImage = ivImage;
    this.ivSendToplic = ivSendToplic;
    this.rlItemVideoFgt = rlItemVideoFgt;
    this.tvBuyNumber = tvBuyNumber;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseItemGoumaiBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseItemGoumaiBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the item is added only by addView when asked. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sh_course_item_goumai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseItemGoumaiBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. Only the first null is reported, because id keeps that view's id
    // and the later ones are never tried.
    missingId: {
      id = R.id.ib_ishot;
      ImageView ibIshot = (ImageView) c_2.a(rootView, id);
      if (ibIshot == null) {
        break missingId;
      }

      id = R.id.iv_has_teachcast;
      ImageView ivHasTeachcast = (ImageView) c_2.a(rootView, id);
      if (ivHasTeachcast == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SpecialHeightImageView ivImage = (SpecialHeightImageView) c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_send_toplic;
      ImageView ivSendToplic = (ImageView) c_2.a(rootView, id);
      if (ivSendToplic == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it cannot be missing. It is the same object as
      // getRoot.
      RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = (TextView) c_2.a(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) c_2.a(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) c_2.a(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once above and once here, and both casts require a RelativeLayout.
      return new ShCourseItemGoumaiBinding((RelativeLayout) rootView, ibIshot, ivHasTeachcast,
          ivImage, ivSendToplic, rlItemVideoFgt, tvBuyNumber, tvCurrentPrice, tvOriginPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
