/*
 * Wraps the bottom_course_shop_guide layout, a LinearLayout row whose root doubles as llBottom and
 * holds three TextViews: tv_buy_text, tv_chat_2_service and tv_money. inflate builds the view tree
 * and hands its root to bind. bind resolves the three text views in order and throws on the first
 * absent one, so a returned binding always holds all four references.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomCourseShopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 底部立即购买，在线咨询
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvChat2Service;

  @NonNull
  public final TextView tvMoney;

  private BottomCourseShopGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvBuyText,
      @NonNull TextView tvChat2Service, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvBuyText = tvBuyText;
    this.tvChat2Service = tvChat2Service;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root; when attaching is asked
    // for, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_course_shop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCourseShopGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as llBottom by a cast instead of a lookup, so rootView and llBottom are
      // the same object; a root that is not a LinearLayout throws ClassCastException before any
      // child is checked.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_buy_text;
      TextView tvBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tv_chat_2_service;
      TextView tvChat2Service = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2Service == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new BottomCourseShopGuideBinding((LinearLayout) rootView, llBottom, tvBuyText,
          tvChat2Service, tvMoney);
    }
    // id holds the id whose lookup failed, for example tv_money if the first two were found, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
