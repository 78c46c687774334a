/*
 * Connects RegisterActivity's fields to its layout views and sends four views' clicks to its
 * handler methods. The SMS button and the voice link both call onSendVerifyCodeClick with the
 * clicked view, which branches on its id. The agreement view is bound only for clicks and has no
 * field in the activity. Every view that has a listener is also kept here, so unbind can detach it
 * after the activity's fields are nulled. A second unbind throws.
 */
package com.tellenix.ixbebex.user;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sytatia.escode.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerBtnView;

  private View identifyBtnView;

  private View voiceCodeView;

  private View userServiceView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // A view that is missing, or not of the expected class, raises an error naming the field in
    // the description string.
    target.mEtRegisterUser = Utils.findRequiredViewAsType(source, R.id.acet_register_user, "field 'mEtRegisterUser'", AppCompatEditText.class);
    target.mTilRegisterUser = Utils.findRequiredViewAsType(source, R.id.til_register_user, "field 'mTilRegisterUser'", TextInputLayout.class);
    target.mEtRegisterIdentify = Utils.findRequiredViewAsType(source, R.id.acet_register_identify, "field 'mEtRegisterIdentify'", AppCompatEditText.class);
    target.mTilRegisterIdentify = Utils.findRequiredViewAsType(source, R.id.til_register_identify, "field 'mTilRegisterIdentify'", TextInputLayout.class);
    target.mEtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.acet_register_pwd, "field 'mEtRegisterPwd'", AppCompatEditText.class);
    target.mTilRegisterPwd = Utils.findRequiredViewAsType(source, R.id.til_register_pwd, "field 'mTilRegisterPwd'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mRegisterBtn' and method 'onRegisterClick'");
    target.mRegisterBtn = Utils.castView(view, R.id.btn_register, "field 'mRegisterBtn'", Button.class);
    registerBtnView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // which stops a fast double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_identify, "field 'mIdentify' and method 'onSendVerifyCodeClick'");
    target.mIdentify = Utils.castView(view, R.id.btn_identify, "field 'mIdentify'", Button.class);
    identifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendVerifyCodeClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // The same handler as the SMS button. The clicked view is passed in so onSendVerifyCodeClick
    // can tell the voice link by its id.
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onSendVerifyCodeClick'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    voiceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendVerifyCodeClick(p0);
      }
    });
    // Bound for clicks only, so this view is reachable only through userServiceView.
    view = Utils.findRequiredView(source, R.id.user_service, "method 'onUserRuleClick'");
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserRuleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared. The null check makes
    // a second call fail rather than reach views that were already released.
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEtRegisterUser = null;
    target.mTilRegisterUser = null;
    target.mEtRegisterIdentify = null;
    target.mTilRegisterIdentify = null;
    target.mEtRegisterPwd = null;
    target.mTilRegisterPwd = null;
    target.mRegisterBtn = null;
    target.mIdentify = null;
    target.mToolbar = null;
    target.mScrollView = null;
    target.tvVoice = null;

    // The views are kept here because the activity fields above are already null, and
    // userServiceView never had a field at all.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    identifyBtnView.setOnClickListener(null);
    identifyBtnView = null;
    voiceCodeView.setOnClickListener(null);
    voiceCodeView = null;
    userServiceView.setOnClickListener(null);
    userServiceView = null;
  }
}
