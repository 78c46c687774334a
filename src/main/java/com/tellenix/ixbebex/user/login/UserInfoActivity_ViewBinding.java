/*
 * Connects UserInfoActivity to its layout by looking up each annotated field by view id in a
 * source view. Six rows and the submit button also get listeners that forward to the activity's
 * onClick. Lookups go through ButterKnife's Utils, which throws when a required view is missing or
 * has the wrong type; the description string passed in names the field in that error. unbind
 * reverses the work: it nulls the fields, detaches the listeners and refuses a second call.
 */
package com.tellenix.ixbebex.user.login;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the binding as released.
   */
  private UserInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can remove the listener it set. The activity's own
   * fields are nulled first in unbind, so they cannot be used for that.
   */
  private View viewUserIcon;

  private View viewAccount;

  private View viewNickname;

  private View viewGender;

  private View viewUpdatePassword;

  private View viewSubmit;

  private View viewChangeBindPhoneNumber;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarUserinfo = Utils.findRequiredViewAsType(source, R.id.toolbar_userinfo, "field 'mToolbarUserinfo'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_user_icon, "field 'mRlUserIcon' and method 'onClick'");
    target.mRlUserIcon = Utils.castView(view, R.id.rl_user_icon, "field 'mRlUserIcon'", RelativeLayout.class);
    viewUserIcon = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap normally triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    // The account row is wired like the others even though the activity's onClick takes no action
    // for its id.
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'mRlAccount' and method 'onClick'");
    target.mRlAccount = Utils.castView(view, R.id.rl_account, "field 'mRlAccount'", RelativeLayout.class);
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onClick'");
    target.mRlNickname = Utils.castView(view, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'mRlGender' and method 'onClick'");
    target.mRlGender = Utils.castView(view, R.id.rl_gender, "field 'mRlGender'", RelativeLayout.class);
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_password, "field 'mRlUpdatePassword' and method 'onClick'");
    target.mRlUpdatePassword = Utils.castView(view, R.id.rl_update_password, "field 'mRlUpdatePassword'", RelativeLayout.class);
    viewUpdatePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    // The submit field is declared as a plain View, so no cast is needed.
    target.mBtnSubmit = view;
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_changebindphoneNumber, "field 'mRlChangeBindPhoneNumber' and method 'onClick'");
    target.mRlChangeBindPhoneNumber = Utils.castView(view, R.id.rl_changebindphoneNumber, "field 'mRlChangeBindPhoneNumber'", RelativeLayout.class);
    viewChangeBindPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the view tree after unbinding.
    target.mToolbarUserinfo = null;
    target.mRlUserIcon = null;
    target.mTvAccount = null;
    target.mRlAccount = null;
    target.mTvUserName = null;
    target.mRlNickname = null;
    target.mTvGender = null;
    target.mRlGender = null;
    target.mRlUpdatePassword = null;
    target.mUserIcon = null;
    target.mScrollView = null;
    target.mBtnSubmit = null;
    target.mLlMain = null;
    target.mRlChangeBindPhoneNumber = null;

    // Removing each listener also drops that listener's reference to the activity.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewUpdatePassword.setOnClickListener(null);
    viewUpdatePassword = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewChangeBindPhoneNumber.setOnClickListener(null);
    viewChangeBindPhoneNumber = null;
  }
}
