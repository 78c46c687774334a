package com.tellenix.ixbebex.user.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import q.b_2;
import q.c_2;

/**
 * Typed handles to the views of user_activity_wechat_bind. The constructor is private and is
 * reached only after all ten lookups return non-null, so no field is ever null.
 */
public final class UserActivityWechatBindBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final QMUIRoundButton btnBind;

  @l0_2
  public final RelativeLayout codeContainer;

  @l0_2
  public final AppCompatEditText etCode;

  @l0_2
  public final AppCompatEditText etPhonenum;

  @l0_2
  public final LinearLayout llCenter;

  @l0_2
  public final LinearLayout phonenumberContainer;

  @l0_2
  public final QMUIAlphaTextView tvCode;

  @l0_2
  public final TextView tvCodeHint;

  @l0_2
  public final TextView tvPhoneNumberHint;

  @l0_2
  public final View vLine;

  /**
   * Argument order must match the call at the end of bind(). Several parameters share a type, so a
   * swap would still compile.
   */
  private UserActivityWechatBindBinding(@l0_2 LinearLayout rootView,
      @l0_2 QMUIRoundButton btnBind, @l0_2 RelativeLayout codeContainer,
      @l0_2 AppCompatEditText etCode, @l0_2 AppCompatEditText etPhonenum,
      @l0_2 LinearLayout llCenter, @l0_2 LinearLayout phonenumberContainer,
      @l0_2 QMUIAlphaTextView tvCode, @l0_2 TextView tvCodeHint,
      @l0_2 TextView tvPhoneNumberHint, @l0_2 View vLine) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etPhonenum = etPhonenum;
    this.llCenter = llCenter;
    this.phonenumberContainer = phonenumberContainer;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.vLine = vLine;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static UserActivityWechatBindBinding inflate(@l0_2 LayoutInflater inflater) {
    // A null parent means layout params from the root tag's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static UserActivityWechatBindBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, because inflate would then return parent instead of
    // the layout root. Attaching is done by hand afterwards. Calling with true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_activity_wechat_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static UserActivityWechatBindBinding bind(@l0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bind;
      QMUIRoundButton btnBind = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.code_container;
      RelativeLayout codeContainer = (RelativeLayout) c_2.a(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      // Duplicate lookups of et_code and tv_code are scoped to this root, so other layouts using
      // the same ids do not interfere.
      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) c_2.a(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      AppCompatEditText etPhonenum = (AppCompatEditText) c_2.a(rootView, id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = (LinearLayout) c_2.a(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.phonenumber_container;
      LinearLayout phonenumberContainer = (LinearLayout) c_2.a(rootView, id);
      if (phonenumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      QMUIAlphaTextView tvCode = (QMUIAlphaTextView) c_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = (TextView) c_2.a(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_hint;
      TextView tvPhoneNumberHint = (TextView) c_2.a(rootView, id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      id = R.id.v_line;
      // There is no cast here, so any view type carrying v_line is accepted. Only absence fails.
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException after all the checks
      // have passed.
      return new UserActivityWechatBindBinding((LinearLayout) rootView, btnBind, codeContainer,
          etCode, etPhonenum, llCenter, phonenumberContainer, tvCode, tvCodeHint, tvPhoneNumberHint,
          vLine);
    }
    // When several views are absent, only the first in the order above is named. The name has the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
