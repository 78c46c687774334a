package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * The root is a CardView. rlClick is a RelativeLayout inside it, and view is held as a plain View.
 */
public final class OtherItemWithdrawAuditBinding implements b_2 {
  @l0_2
  private final CardView rootView;

  @l0_2
  public final RelativeLayout rlClick;

  @l0_2
  public final TextView tvMoney;

  @l0_2
  public final TextView tvWithdrawStatus;

  @l0_2
  public final TextView tvWithdrawTime;

  @l0_2
  public final View view;

  private OtherItemWithdrawAuditBinding(@l0_2 CardView rootView,
      @l0_2 RelativeLayout rlClick, @l0_2 TextView tvMoney,
      @l0_2 TextView tvWithdrawStatus, @l0_2 TextView tvWithdrawTime, @l0_2 View view) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvMoney = tvMoney;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTime = tvWithdrawTime;
    this.view = view;
  }

  @Override
  @l0_2
  public CardView getRoot() {
    return rootView;
  }

  @l0_2
  public static OtherItemWithdrawAuditBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false so bind receives the CardView root itself.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @l0_2
  public static OtherItemWithdrawAuditBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_item_withdraw_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static OtherItemWithdrawAuditBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run in field order, and the first null skips the rest. Only that id appears in the
    // error.
    missingId: {
      id = R.id.rl_click;
      RelativeLayout rlClick = (RelativeLayout) c_2.a(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) c_2.a(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = (TextView) c_2.a(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = (TextView) c_2.a(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is made here, so a view of any type with this id is accepted.
      View view = c_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException, after all five lookups succeeded.
      return new OtherItemWithdrawAuditBinding((CardView) rootView, rlClick, tvMoney,
          tvWithdrawStatus, tvWithdrawTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
