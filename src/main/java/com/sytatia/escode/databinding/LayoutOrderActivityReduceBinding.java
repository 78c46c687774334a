/*
 * Binds R.layout.layout_order_activity_reduce: inflate builds the tree, bind looks up six required
 * views by id below the LinearLayout root, and the private constructor stores them in public final
 * fields. One field, llReducePrice, is not looked up at all but is the root itself, so it and
 * getRoot always return the same view.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderActivityReduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnObtainMyBondRetry;

  @NonNull
  public final CheckBox cbReducePriceByBond;

  /**
   * Always the same LinearLayout as getRoot, since bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout llReducePrice;

  @NonNull
  public final RelativeLayout rlReducePrice;

  @NonNull
  public final RelativeLayout rlRemindObtainMyBondError;

  @NonNull
  public final TextView tvRemindObtainMyBondError;

  @NonNull
  public final TextView tvUserBond;

  private LayoutOrderActivityReduceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnObtainMyBondRetry, @NonNull CheckBox cbReducePriceByBond,
      @NonNull LinearLayout llReducePrice, @NonNull RelativeLayout rlReducePrice,
      @NonNull RelativeLayout rlRemindObtainMyBondError, @NonNull TextView tvRemindObtainMyBondError,
      @NonNull TextView tvUserBond) {
    this.rootView = rootView;
    this.btnObtainMyBondRetry = btnObtainMyBondRetry;
    this.cbReducePriceByBond = cbReducePriceByBond;
    this.llReducePrice = llReducePrice;
    this.rlReducePrice = rlReducePrice;
    this.rlRemindObtainMyBondError = rlRemindObtainMyBondError;
    this.tvRemindObtainMyBondError = tvRemindObtainMyBondError;
    this.tvUserBond = tvUserBond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, reaches bind; addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_activity_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null breaks out with id set to that lookup; e.g. btn_obtain_my_bond_retry found
      // but cb_reduce_price_by_bond missing leaves id = R.id.cb_reduce_price_by_bond.
      id = R.id.btn_obtain_my_bond_retry;
      Button btnObtainMyBondRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnObtainMyBondRetry == null) {
        break missingId;
      }

      id = R.id.cb_reduce_price_by_bond;
      CheckBox cbReducePriceByBond = ViewBindings.findChildViewById(rootView, id);
      if (cbReducePriceByBond == null) {
        break missingId;
      }

      // No id lookup here: findChildViewById searches only below rootView, never rootView itself,
      // so the root is used directly. The cast runs before the remaining lookups, so a root of
      // another type throws ClassCastException even if a later view is also missing.
      LinearLayout llReducePrice = (LinearLayout) rootView;

      id = R.id.rl_reduce_price;
      RelativeLayout rlReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlReducePrice == null) {
        break missingId;
      }

      id = R.id.rl_remind_obtain_my_bond_error;
      RelativeLayout rlRemindObtainMyBondError = ViewBindings.findChildViewById(rootView, id);
      if (rlRemindObtainMyBondError == null) {
        break missingId;
      }

      id = R.id.tv_remind_obtain_my_bond_error;
      TextView tvRemindObtainMyBondError = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindObtainMyBondError == null) {
        break missingId;
      }

      id = R.id.tv_user_bond;
      TextView tvUserBond = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBond == null) {
        break missingId;
      }

      // The constructor gets the root twice, as rootView and as llReducePrice.
      return new LayoutOrderActivityReduceBinding((LinearLayout) rootView, btnObtainMyBondRetry,
          cbReducePriceByBond, llReducePrice, rlReducePrice, rlRemindObtainMyBondError,
          tvRemindObtainMyBondError, tvUserBond);
    }
    // Names only the first missing view, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
