/*
 * Binds the views of the user_activity_password layout to typed public fields, so activity code
 * can reach them directly. Data flows one way: inflate produces the root, and bind validates it
 * and calls the private constructor. bind requires all eleven children and throws on the first one
 * it cannot find, so no instance ever has a null field.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class UserActivityPasswordBinding implements ViewBinding {

  /**
   * The private root, exposed through getRoot as a ConstraintLayout because bind has already cast
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbAgree;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbPwd;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QMUIRoundLinearLayout llInput;

  @NonNull
  public final QMUIRoundLinearLayout llPwd;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final PressAlphaTextView tvForgetPwd;

  @NonNull
  public final TextView tvInputTips;

  /**
   * Private and reached only from bind, after each argument has been null-checked. The assignments
   * just copy references.
   */
  private UserActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbAgree, @NonNull QMUIRoundButton btnLogin,
      @NonNull AppCompatCheckBox cbPwd, @NonNull AppCompatEditText etPhoneNum,
      @NonNull AppCompatEditText etPwd, @NonNull ImageView ivClear,
      @NonNull QMUIRoundLinearLayout llInput, @NonNull QMUIRoundLinearLayout llPwd,
      @NonNull Toolbar toolBar, @NonNull PressAlphaTextView tvForgetPwd,
      @NonNull TextView tvInputTips) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.btnLogin = btnLogin;
    this.cbPwd = cbPwd;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.llPwd = llPwd;
    this.toolBar = toolBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvInputTips = tvInputTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root element's XML layout parameters are dropped
   * because there is nothing to resolve them against.
   */
  @NonNull
  public static UserActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. The manual addView then attaches it when requested, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.user_activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in field order from acb_agree to tv_input_tips. A break skips the constructor
    // call and falls through to the throw with id still set to the failing lookup. For example, a
    // missing et_pwd after four successful lookups reports et_pwd.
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

      id = R.id.cb_pwd;
      AppCompatCheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      AppCompatEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_input;
      QMUIRoundLinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      QMUIRoundLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      PressAlphaTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      TextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new UserActivityPasswordBinding((ConstraintLayout) rootView, acbAgree, btnLogin, cbPwd,
          etPhoneNum, etPwd, ivClear, llInput, llPwd, toolBar, tvForgetPwd, tvInputTips);
    }
    // The message is built from the resource name rather than the raw integer, so it identifies
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
