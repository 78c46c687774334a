/*
 * Wraps the inflated verification-code layout and keeps typed references to seven of its child
 * views, so callers skip repeated lookups. Both inflate overloads build the layout and pass its
 * root to bind, and bind is the only caller of the private constructor. Because bind refuses to
 * construct unless every child is found, each public view field is non-null for the object's whole
 * life.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityVerifyCodeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final QMUIRoundLinearLayout llInput;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvTime;

  private UserActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull AppCompatEditText etCode,
      @NonNull QMUIRoundLinearLayout llInput, @NonNull Toolbar toolBar, @NonNull TextView tvCode,
      @NonNull TextView tvCodePhone, @NonNull TextView tvTime) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must attach getRoot() or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from
    // parent. The returned view stays the layout's own root instead of parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.user_activity_verify_code, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was missing.
    // For example, if btn_login is found but et_code is not, the block exits with id equal to
    // R.id.et_code and the remaining five lookups never run.
    missingId: {
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_input;
      QMUIRoundLinearLayout llInput = (QMUIRoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      TextView tvCodePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new UserActivityVerifyCodeBinding((ConstraintLayout) rootView, btnLogin, etCode,
          llInput, toolBar, tvCode, tvCodePhone, tvTime);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the package
    // followed by something like "id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
