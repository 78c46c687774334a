/*
 * Binds the sh_course_item_goumai layout: a RelativeLayout root holding a SpecialHeightImageView,
 * three ImageViews and four TextViews. inflate builds the layout and passes the root to bind,
 * which looks up eight children by id in declaration order and throws a NullPointerException
 * naming the first one that is absent. The root is stored twice, as rootView for getRoot and as
 * rlItemVideoFgt, so both refer to one view. A returned binding therefore has all nine public
 * fields non-null.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemGoumaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibIshot;

  @NonNull
  public final ImageView ivHasTeachcast;

  @NonNull
  public final SpecialHeightImageView ivImage;

  @NonNull
  public final ImageView ivSendToplic;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlItemVideoFgt;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  private ShCourseItemGoumaiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibIshot,
      @NonNull ImageView ivHasTeachcast, @NonNull SpecialHeightImageView ivImage,
      @NonNull ImageView ivSendToplic, @NonNull RelativeLayout rlItemVideoFgt,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvTitle) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemGoumaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemGoumaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is done by hand below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sh_course_item_goumai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemGoumaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ib_ishot;
      ImageView ibIshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibIshot == null) {
        break missingId;
      }

      id = R.id.iv_has_teachcast;
      ImageView ivHasTeachcast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHasTeachcast == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The cast assumes the view found under iv_image is a SpecialHeightImageView; a plain
      // ImageView there would throw ClassCastException instead of the missing-view error.
      SpecialHeightImageView ivImage = (SpecialHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_send_toplic;
      ImageView ivSendToplic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendToplic == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so it can never be the missing id; coming
      // between lookups, it leaves id unchanged.
      RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and for the one above, to succeed.
      return new ShCourseItemGoumaiBinding((RelativeLayout) rootView, ibIshot, ivHasTeachcast,
          ivImage, ivSendToplic, rlItemVideoFgt, tvBuyNumber, tvCurrentPrice, tvOriginPrice,
          tvTitle);
    }
    // Example: if every view through tv_current_price is found but tv_origin_price is not, id
    // still holds that id and the message ends with its package-qualified resource name; tv_title
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
