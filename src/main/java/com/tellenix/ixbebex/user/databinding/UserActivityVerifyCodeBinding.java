package com.tellenix.ixbebex.user.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tellenix.ixbebex.user.R;

import q.b_2;
import q.c_2;

/**
 * Typed handles to the views of the user_activity_verify_code layout. Only bind() creates an
 * instance, so every field has passed its null check and is assigned once.
 */
public final class UserActivityVerifyCodeBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final QMUIRoundButton btnLogin;

  @l0_2
  public final AppCompatEditText etCode;

  @l0_2
  public final QMUIRoundLinearLayout llInput;

  @l0_2
  public final Toolbar toolBar;

  @l0_2
  public final TextView tvCode;

  @l0_2
  public final TextView tvCodePhone;

  @l0_2
  public final TextView tvTime;

  /**
   * Private, so an instance can only come from bind() after all seven lookups have succeeded.
   */
  private UserActivityVerifyCodeBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 QMUIRoundButton btnLogin, @l0_2 AppCompatEditText etCode,
      @l0_2 QMUIRoundLinearLayout llInput, @l0_2 Toolbar toolBar, @l0_2 TextView tvCode,
      @l0_2 TextView tvCodePhone, @l0_2 TextView tvTime) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.llInput = llInput;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvCodePhone = tvCodePhone;
    this.tvTime = tvTime;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static UserActivityVerifyCodeBinding inflate(@l0_2 LayoutInflater inflater) {
    // With no parent, the root tag's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static UserActivityVerifyCodeBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the
    // layout's own root and not parent. A non-null parent still supplies matching layout params.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static UserActivityVerifyCodeBinding bind(@l0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) c_2.a(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_input;
      QMUIRoundLinearLayout llInput = (QMUIRoundLinearLayout) c_2.a(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) c_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) c_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      TextView tvCodePhone = (TextView) c_2.a(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If the given view is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new UserActivityVerifyCodeBinding((ConstraintLayout) rootView, btnLogin, etCode,
          llInput, toolBar, tvCode, tvCodePhone, tvTime);
    }
    // id still holds the lookup that failed. getResourceName gives it in package:type/entry form,
    // for example ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
