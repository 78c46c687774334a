/*
 * Binds the SMS login layout, a LinearLayout root holding phone-number and code inputs, a
 * checkbox, a login button, several text views and a divider, to fifteen public fields. Callers
 * either inflate the layout through one of the inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which resolves every child by ID before the private constructor
 * runs. The instance only stores references and keeps no other state, so the views stay owned by
 * whichever hierarchy the root sits in.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLayoutSmsLoginBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbAgree;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhonenum;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout phonenumberContainer;

  @NonNull
  public final QMUIAlphaTextView tvCode;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvPhoneNumberHint;

  @NonNull
  public final QMUIAlphaTextView tvPwdLogin;

  @NonNull
  public final QMUIAlphaTextView tvVoice;

  @NonNull
  public final QMUIAlphaTextView userService;

  @NonNull
  public final QMUIAlphaTextView userStrategy;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this constructor, after checking each argument for null, which is what makes
   * the NonNull field annotations hold.
   */
  private UserLayoutSmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acbAgree, @NonNull QMUIRoundButton btnLogin,
      @NonNull RelativeLayout codeContainer, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhonenum, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout phonenumberContainer, @NonNull QMUIAlphaTextView tvCode,
      @NonNull TextView tvCodeHint, @NonNull TextView tvPhoneNumberHint,
      @NonNull QMUIAlphaTextView tvPwdLogin, @NonNull QMUIAlphaTextView tvVoice,
      @NonNull QMUIAlphaTextView userService, @NonNull QMUIAlphaTextView userStrategy,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.btnLogin = btnLogin;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etPhonenum = etPhonenum;
    this.llCenter = llCenter;
    this.phonenumberContainer = phonenumberContainer;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.tvPwdLogin = tvPwdLogin;
    this.tvVoice = tvVoice;
    this.userService = userService;
    this.userStrategy = userStrategy;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout parameters
    // are not generated from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing true would return
    // parent, and bind would then search the wrong tree and fail the LinearLayout cast.
    View root = inflater.inflate(R.layout.user_layout_sms_login, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutSmsLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a resource name for the error.
    int id;
    // Fifteen lookups run in declaration order and stop at the first miss. If et_code and tv_voice
    // were both missing, the break happens at et_code after three successful lookups, so only
    // et_code is reported and the later views are never searched.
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

      id = R.id.code_container;
      RelativeLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      AppCompatEditText etPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.phonenumber_container;
      LinearLayout phonenumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      QMUIAlphaTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_hint;
      TextView tvPhoneNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      QMUIAlphaTextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      QMUIAlphaTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.user_service;
      QMUIAlphaTextView userService = ViewBindings.findChildViewById(rootView, id);
      if (userService == null) {
        break missingId;
      }

      id = R.id.user_strategy;
      QMUIAlphaTextView userStrategy = ViewBindings.findChildViewById(rootView, id);
      if (userStrategy == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any view type carrying this ID satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserLayoutSmsLoginBinding((LinearLayout) rootView, acbAgree, btnLogin,
          codeContainer, etCode, etPhonenum, llCenter, phonenumberContainer, tvCode, tvCodeHint,
          tvPhoneNumberHint, tvPwdLogin, tvVoice, userService, userStrategy, vLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, for
    // example ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
