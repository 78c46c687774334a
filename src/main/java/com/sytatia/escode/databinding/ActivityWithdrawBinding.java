/*
 * Holds typed references to the children of the withdraw screen's layout, so callers reach each
 * view through a field instead of their own lookups. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or from bind on a tree they already have. bind
 * resolves every child by id and constructs the object only when all eleven are present, so each
 * public field is non-null once an instance exists. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; unlike the other fields it is not found by id but
   * is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etWithdraw;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawing;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance; it stores the views as given and
   * checks nothing itself.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etRealName, @NonNull EditText etWithdraw,
      @NonNull StateFrameLayout stateFramelayout, @NonNull Toolbar toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvCanWithdraw, @NonNull TextView tvWithdrawNum,
      @NonNull TextView tvWithdrawing, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etRealName = etRealName;
    this.etWithdraw = etWithdraw;
    this.stateFramelayout = stateFramelayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawing = tvWithdrawing;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build layout params
    // from it without adding the view yet; attaching is done separately below. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, with tv_all absent, the first five lookups succeed, id holds
    // tv_all's id, and the message names that resource. Lookups stop at the first miss, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_withdraw;
      EditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.state_framelayout;
      StateFrameLayout stateFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFramelayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdrawing;
      TextView tvWithdrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawing == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, etRealName,
          etWithdraw, stateFramelayout, toolbar, tvAll, tvCanWithdraw, tvWithdrawNum,
          tvWithdrawing, view1, view2);
    }
    // This local does not clash with the block label of the same name, because Java keeps labels
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
