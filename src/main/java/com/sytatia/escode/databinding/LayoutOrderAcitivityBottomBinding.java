/*
 * Binds R.layout.layout_order_acitivity_bottom to twelve required views below a LinearLayout root:
 * an inflate overload builds the tree, bind looks up each id in a fixed order, and the private
 * constructor receives them only when none is missing. The result exposes the views as public
 * final fields and the root through getRoot, and does no further lookups after construction.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderAcitivityBottomBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RelativeLayout rlAlipayLayout;

  @NonNull
  public final RelativeLayout rlWechatLayout;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView wechatIcon;

  private LayoutOrderAcitivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayIcon, @NonNull RadioButton rbAlipay, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton rbWechat, @NonNull RelativeLayout rlAlipayLayout,
      @NonNull RelativeLayout rlWechatLayout, @NonNull TextView tvAlipay,
      @NonNull TextView tvDiscountInfo, @NonNull TextView tvPayCount, @NonNull TextView tvPrefix,
      @NonNull TextView tvWechat, @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.rbAlipay = rbAlipay;
    this.rbGroup = rbGroup;
    this.rbWechat = rbWechat;
    this.rlAlipayLayout = rlAlipayLayout;
    this.rlWechatLayout = rlWechatLayout;
    this.tvAlipay = tvAlipay;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvPayCount = tvPayCount;
    this.tvPrefix = tvPrefix;
    this.tvWechat = tvWechat;
    this.wechatIcon = wechatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderAcitivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and its layout_
    // attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAcitivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent; attaching
    // is left to addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_order_acitivity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAcitivityBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves id naming the view just
      // searched. Example: if the first eight are found and tv_pay_count is missing, the break
      // leaves id = R.id.tv_pay_count, and the three later ids are never searched.
      id = R.id.alipay_icon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      // rbGroup and the two RadioButtons are found independently by id; bind does not check that
      // the buttons are inside the group.
      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rl_alipay_layout;
      RelativeLayout rlAlipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipayLayout == null) {
        break missingId;
      }

      id = R.id.rl_wechat_layout;
      RelativeLayout rlWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatLayout == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve views were found, and throws
      // ClassCastException for any other root type.
      return new LayoutOrderAcitivityBottomBinding((LinearLayout) rootView, alipayIcon, rbAlipay,
          rbGroup, rbWechat, rlAlipayLayout, rlWechatLayout, tvAlipay, tvDiscountInfo, tvPayCount,
          tvPrefix, tvWechat, wechatIcon);
    }
    // getResourceName turns id into package:type/entry form for the message; only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
