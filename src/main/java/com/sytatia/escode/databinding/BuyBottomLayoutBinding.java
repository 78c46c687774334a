/*
 * Wraps the buy_bottom_layout layout, a LinearLayout root that is also exposed as llBottom and
 * contains four LinearLayout blocks and the tv_buy_text TextView. bind checks the children in the
 * order ll_buy_btn, ll_commont, rl_qq_consult, rl_tel_consult, tv_buy_text, and any absent one
 * aborts binding. inflate is layout inflation followed by bind, so both paths produce the same
 * fully populated binding.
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

public final class BuyBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * 立即购买,在线咨询
   */
  @NonNull
  public final LinearLayout llBuyBtn;

  /**
   * 习题评论块
   */
  @NonNull
  public final LinearLayout llCommont;

  /**
   * 在线咨询
   */
  @NonNull
  public final LinearLayout rlQqConsult;

  /**
   * 电话咨询
   */
  @NonNull
  public final LinearLayout rlTelConsult;

  /**
   * 底部立即购买字样的文本
   */
  @NonNull
  public final TextView tvBuyText;

  /**
   * All seven references arrive non-null, since bind calls this only after every lookup has
   * succeeded.
   */
  private BuyBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuyBtn, @NonNull LinearLayout llCommont,
      @NonNull LinearLayout rlQqConsult, @NonNull LinearLayout rlTelConsult,
      @NonNull TextView tvBuyText) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBuyBtn = llBuyBtn;
    this.llCommont = llCommont;
    this.rlQqConsult = rlQqConsult;
    this.rlTelConsult = rlTelConsult;
    this.tvBuyText = tvBuyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it only when asked, and that
    // branch requires a non-null parent.
    View root = inflater.inflate(R.layout.buy_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_buy_btn;
      LinearLayout llBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBuyBtn == null) {
        break missingId;
      }

      id = R.id.ll_commont;
      LinearLayout llCommont = ViewBindings.findChildViewById(rootView, id);
      if (llCommont == null) {
        break missingId;
      }

      id = R.id.rl_qq_consult;
      LinearLayout rlQqConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlQqConsult == null) {
        break missingId;
      }

      id = R.id.rl_tel_consult;
      LinearLayout rlTelConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlTelConsult == null) {
        break missingId;
      }

      id = R.id.tv_buy_text;
      TextView tvBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyText == null) {
        break missingId;
      }

      return new BuyBottomLayoutBinding((LinearLayout) rootView, llBottom, llBuyBtn, llCommont,
          rlQqConsult, rlTelConsult, tvBuyText);
    }
    // id names the first child that could not be found, for example rl_tel_consult when the three
    // before it exist; getResourceName makes it readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
