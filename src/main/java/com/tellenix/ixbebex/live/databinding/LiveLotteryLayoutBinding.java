/*
 * Binds the lottery popup layout: a RelativeLayout root covering the outside area, an animated
 * inner panel, a loading image, win and lose sections, a close button, code and winner-name texts,
 * and a navigation row with its tip. inflate builds the hierarchy, and bind resolves ten children
 * in a fixed order, reusing the root as the outside view instead of looking it up. The holder is
 * immutable after construction, so any state changes, such as visibility, are made by callers
 * through these fields.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as rootView, taken from the root in bind, so listeners set on it apply to the
   * popup's root view.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivLotteryLoading;

  @NonNull
  public final ImageView ivLotteryNav;

  @NonNull
  public final LinearLayout llLotteryLose;

  @NonNull
  public final LinearLayout llLotteryWin;

  @NonNull
  public final ImageView lotteryClose;

  @NonNull
  public final TextView lotteryCode;

  @NonNull
  public final TextView lotteryNavTips;

  @NonNull
  public final TextView lotteryWinnnerName;

  @NonNull
  public final RelativeLayout rlLotteryNav;

  /**
   * Private, and reached only from bind once all ten lookups succeed and the root has been reused
   * for idPopupWindowOutsideView.
   */
  private LiveLotteryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivLotteryLoading,
      @NonNull ImageView ivLotteryNav, @NonNull LinearLayout llLotteryLose,
      @NonNull LinearLayout llLotteryWin, @NonNull ImageView lotteryClose,
      @NonNull TextView lotteryCode, @NonNull TextView lotteryNavTips,
      @NonNull TextView lotteryWinnnerName, @NonNull RelativeLayout rlLotteryNav) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivLotteryLoading = ivLotteryLoading;
    this.ivLotteryNav = ivLotteryNav;
    this.llLotteryLose = llLotteryLose;
    this.llLotteryWin = llLotteryWin;
    this.lotteryClose = lotteryClose;
    this.lotteryCode = lotteryCode;
    this.lotteryNavTips = lotteryNavTips;
    this.lotteryWinnnerName = lotteryWinnnerName;
    this.rlLotteryNav = rlLotteryNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on parent while
    // keeping the returned view the root itself; the optional add follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLotteryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id_popup_window_anim_view is looked up first, so it is the name reported when several
      // views are absent.
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id stays at id_popup_window_anim_view until the
      // next assignment, and this step cannot trigger the throw.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_lottery_loading;
      ImageView ivLotteryLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLoading == null) {
        break missingId;
      }

      id = R.id.iv_lottery_nav;
      ImageView ivLotteryNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryNav == null) {
        break missingId;
      }

      id = R.id.ll_lottery_lose;
      LinearLayout llLotteryLose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLotteryLose == null) {
        break missingId;
      }

      id = R.id.ll_lottery_win;
      LinearLayout llLotteryWin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLotteryWin == null) {
        break missingId;
      }

      id = R.id.lottery_close;
      ImageView lotteryClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryClose == null) {
        break missingId;
      }

      id = R.id.lottery_code;
      TextView lotteryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryCode == null) {
        break missingId;
      }

      id = R.id.lottery_nav_tips;
      TextView lotteryNavTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryNavTips == null) {
        break missingId;
      }

      id = R.id.lottery_winnner_name;
      TextView lotteryWinnnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryWinnnerName == null) {
        break missingId;
      }

      id = R.id.rl_lottery_nav;
      RelativeLayout rlLotteryNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLotteryNav == null) {
        break missingId;
      }

      // All twelve constructor arguments are non-null at this point: ten passed their null checks
      // and two are the root.
      return new LiveLotteryLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivLotteryLoading, ivLotteryNav, llLotteryLose, llLotteryWin,
          lotteryClose, lotteryCode, lotteryNavTips, lotteryWinnnerName, rlLotteryNav);
    }
    // Reached only by a break; for example, a layout without rl_lottery_nav passes nine lookups,
    // and the message ends with :id/rl_lottery_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
