/*
 * Binds the views of the user_activity_login layout to typed fields, so an activity can reach them
 * without repeated lookups. Callers can inflate the layout through either inflate method, and both
 * end in bind. Callers can also pass an already inflated root straight to bind. bind checks eight
 * required children in a fixed order and throws on the first missing one, so an instance exists
 * only when every field holds a view.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityLoginBinding implements ViewBinding {

  /**
   * Kept private and handed out through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbAgree;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  @NonNull
  public final QMUIRoundLinearLayout llInput;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvInputTips;

  @NonNull
  public final PressAlphaTextView tvPwdLogin;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so bind is the only way to build an instance. By the time this runs, every argument
   * has already been checked for null.
   */
  private UserActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbAgree, @NonNull QMUIRoundButton btnLogin,
      @NonNull AppCompatEditText etPhoneNum, @NonNull QMUIRoundLinearLayout llInput,
      @NonNull Toolbar toolBar, @NonNull TextView tvInputTips,
      @NonNull PressAlphaTextView tvPwdLogin, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.btnLogin = btnLogin;
    this.etPhoneNum = etPhoneNum;
    this.llInput = llInput;
    this.toolBar = toolBar;
    this.tvInputTips = tvInputTips;
    this.tvPwdLogin = tvPwdLogin;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, the inflater cannot
   * apply the root element's layout parameters.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and attaching is done by hand below. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if acb_agree is found but btn_login is not, the message reports
    // btn_login and the later views are never looked up.
    missingId: {
      id = R.id.acb_agree;
      AppCompatCheckBox acbAgree = ViewBindings.findChildViewById(rootView, id);
      if (acbAgree == null) {
        break missingId;
      }

      id = R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      AppCompatEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_input;
      QMUIRoundLinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      TextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      PressAlphaTextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root would
      // throw ClassCastException here.
      return new UserActivityLoginBinding((ConstraintLayout) rootView, acbAgree, btnLogin,
          etPhoneNum, llInput, toolBar, tvInputTips, tvPwdLogin, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
