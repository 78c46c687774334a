/*
 * Wraps the inflated user_activity_wechat_bind layout, a LinearLayout root with ten required child
 * views, and holds each one in a typed public field. inflate builds the layout and delegates to
 * bind. bind resolves every child and only then calls the private constructor, so a constructed
 * object never holds a null view. getRoot hands back the same root that was passed to bind.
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

import androidx.appcompat.widget.AppCompatEditText;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityWechatBindBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBind;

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
  public final View vLine;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private UserActivityWechatBindBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBind, @NonNull RelativeLayout codeContainer,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhonenum,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout phonenumberContainer,
      @NonNull QMUIAlphaTextView tvCode, @NonNull TextView tvCodeHint,
      @NonNull TextView tvPhoneNumberHint, @NonNull View vLine) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityWechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no parent layout params are applied and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. parent is
    // still passed so the root gets layout params derived from it.
    View root = inflater.inflate(R.layout.user_activity_wechat_bind, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityWechatBindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and each failure exits this labeled block with id holding the
    // missing view. Example: with btn_bind, code_container and et_code present but et_phonenum
    // absent, id ends as R.id.et_phonenum and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_bind;
      QMUIRoundButton btnBind = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.code_container;
      RelativeLayout codeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      AppCompatEditText etPhonenum = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.phonenumber_container;
      LinearLayout phonenumberContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phonenumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      QMUIAlphaTextView tvCode = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_hint;
      TextView tvPhoneNumberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast here, since the field is declared as View; any view type carrying v_line satisfies
      // it.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // LinearLayout. The child casts above fail the same way on a type mismatch.
      return new UserActivityWechatBindBinding((LinearLayout) rootView, btnBind, codeContainer,
          etCode, etPhonenum, llCenter, phonenumberContainer, tvCode, tvCodeHint, tvPhoneNumberHint,
          vLine);
    }
    // Reached only through a break, so id is always the view that was not found. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
