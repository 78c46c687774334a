/*
 * Binds the views of the user_activity_modify_password layout to typed public fields, including
 * three Guideline views and three plain View fields. Both inflate overloads funnel into bind, and
 * bind can also wrap a root that was inflated elsewhere. bind checks fourteen required children in
 * declaration order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityModifyPasswordBinding implements ViewBinding {

  /**
   * Kept private. getRoot returns it with the narrower ConstraintLayout type, so callers get
   * ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final QMUIAlphaTextView tvGetCode;

  @NonNull
  public final TextView tvType;

  /**
   * The three guidelines and the three View fields are bound like every other child, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline userGuideline;

  @NonNull
  public final Guideline userGuideline2;

  @NonNull
  public final Guideline userGuideline3;

  @NonNull
  public final ImageView userImageview;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Only bind calls this, so the non-null annotations on all fifteen parameters hold by
   * construction.
   */
  private UserActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull PressScaleImageButton ivBack,
      @NonNull QMUIAlphaTextView tvGetCode, @NonNull TextView tvType,
      @NonNull Guideline userGuideline, @NonNull Guideline userGuideline2,
      @NonNull Guideline userGuideline3, @NonNull ImageView userImageview,
      @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvType = tvType;
    this.userGuideline = userGuideline;
    this.userGuideline2 = userGuideline2;
    this.userGuideline3 = userGuideline3;
    this.userImageview = userImageview;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is detached, and the root's XML
   * layout parameters are not applied because no parent is given.
   */
  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed only so layout parameters can be resolved. Attach stays
    // false so the returned view is the layout root, and addView then attaches it if asked. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.user_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. For
    // example, if btn_submit and et_code are present but et_password is absent, the exception
    // names et_password.
    missingId: {
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      QMUIAlphaTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.user_guideline;
      Guideline userGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline == null) {
        break missingId;
      }

      id = R.id.user_guideline2;
      Guideline userGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline2 == null) {
        break missingId;
      }

      id = R.id.user_guideline3;
      Guideline userGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline3 == null) {
        break missingId;
      }

      id = R.id.user_imageview;
      ImageView userImageview = ViewBindings.findChildViewById(rootView, id);
      if (userImageview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new UserActivityModifyPasswordBinding((ConstraintLayout) rootView, btnSubmit, etCode,
          etPassword, etPhone, ivBack, tvGetCode, tvType, userGuideline, userGuideline2,
          userGuideline3, userImageview, vLine, vLine2, vLine3);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
