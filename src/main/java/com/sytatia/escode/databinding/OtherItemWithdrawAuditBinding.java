/*
 * Binds other_item_withdraw_audit, whose root is a CardView around a RelativeLayout, money, status
 * and time text views, and a plain View. inflate delegates to bind, which finds all five children
 * and throws if any is missing, so a returned binding has every field set.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherItemWithdrawAuditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child RelativeLayout, separate from the CardView root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithdrawStatus;

  @NonNull
  public final TextView tvWithdrawTime;

  /**
   * Plain View field, looked up with no cast, so a view of any class carrying R.id.view satisfies
   * bind.
   */
  @NonNull
  public final View view;

  private OtherItemWithdrawAuditBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvMoney,
      @NonNull TextView tvWithdrawStatus, @NonNull TextView tvWithdrawTime, @NonNull View view) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvMoney = tvMoney;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTime = tvWithdrawTime;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemWithdrawAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then calls addView
   * when attachment is requested. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static OtherItemWithdrawAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_item_withdraw_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in the order rl_click, tv_money, tv_withdraw_status,
   * tv_withdraw_time, view. A layout lacking only tv_money fails before the status and time
   * lookups run. The root cast requires a CardView.
   */
  @NonNull
  public static OtherItemWithdrawAuditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rl_click;
      RelativeLayout rlClick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new OtherItemWithdrawAuditBinding((CardView) rootView, rlClick, tvMoney,
          tvWithdrawStatus, tvWithdrawTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
