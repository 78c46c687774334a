/*
 * Connects a login dialog's views to its fields and connects its login button's clicks to
 * onLoginClick, then undoes both. The constructor finds each view under the given source view and
 * keeps the button so that unbind can detach its listener later. unbind may run only once, because
 * a second call throws.
 */
package com.tellenix.ixbebex.user;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sytatia.escode.R;

public class NotPhoneNumberLoginDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind sets it to null. A null value here means the bindings have
   * already been cleared.
   */
  private NotPhoneNumberLoginDialog target;

  private View loginBtnView;

  @UiThread
  public NotPhoneNumberLoginDialog_ViewBinding(final NotPhoneNumberLoginDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.acet_username, "field 'mEtUserName'", AppCompatEditText.class);
    target.tilRegisterPwd = Utils.findRequiredViewAsType(source, R.id.til_register_pwd, "field 'tilRegisterPwd'", TextInputLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.acet_password, "field 'mEtPassword'", AppCompatEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    View view;
    // The description string is used only in the error raised when no view with this id exists
    // under source.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap calls onLoginClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotPhoneNumberLoginDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields are nulled makes any later unbind call fail at the
    // null check above.
    this.target = null;

    target.toolbar = null;
    target.mEtUserName = null;
    target.tilRegisterPwd = null;
    target.mEtPassword = null;
    target.tilPassword = null;
    target.loginBtn = null;

    // The click listener is removed before the view reference is dropped, so the button no longer
    // holds the anonymous listener that refers to the dialog.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
