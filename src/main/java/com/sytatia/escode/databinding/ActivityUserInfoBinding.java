/*
 * Binds the user info layout to sixteen typed views under a LinearLayout root. They are a submit
 * button, a nested linear layout, six relative layouts, a scroll view, five text views, a toolbar
 * and a circular image view. The inflate overloads build the tree from activity_user_info and pass
 * it to bind. bind resolves each child by ID in a fixed order and returns a binding only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent ID. The root and
 * every field are final, so one instance stays tied to one view tree.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The same view passed to bind, typed as LinearLayout by the cast there; unlike llMain, it is
   * not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A LinearLayout found by ID, held separately from rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlChangebindphoneNumber;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlUpdatePassword;

  @NonNull
  public final RelativeLayout rlUserIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbarUserinfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlChangebindphoneNumber, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlUpdatePassword,
      @NonNull RelativeLayout rlUserIcon, @NonNull ScrollView scrollView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbarUserinfo,
      @NonNull TextView tvAccount, @NonNull TextView tvGender, @NonNull TextView tvUsername,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llMain = llMain;
    this.rlAccount = rlAccount;
    this.rlChangebindphoneNumber = rlChangebindphoneNumber;
    this.rlGender = rlGender;
    this.rlNickname = rlNickname;
    this.rlUpdatePassword = rlUpdatePassword;
    this.rlUserIcon = rlUserIcon;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarUserinfo = toolbarUserinfo;
    this.tvAccount = tvAccount;
    this.tvGender = tvGender;
    this.tvUsername = tvUsername;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root the parent's layout
    // parameters while still returning the root itself; attaching happens next, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Of the sixteen lookups, only the first missing ID is ever reported; if scrollView and
    // user_icon are both absent, the message names scrollView and the icon is never searched for.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_changebindphoneNumber;
      RelativeLayout rlChangebindphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlChangebindphoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_update_password;
      RelativeLayout rlUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePassword == null) {
        break missingId;
      }

      id = R.id.rl_user_icon;
      RelativeLayout rlUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlUserIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_userinfo;
      Toolbar toolbarUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnSubmit, llMain, rlAccount,
          rlChangebindphoneNumber, rlGender, rlNickname, rlUpdatePassword, rlUserIcon, scrollView,
          textView2, textView3, toolbarUserinfo, tvAccount, tvGender, tvUsername, userIcon);
    }
    // getResourceName converts the int left in id into its full resource name, which the next line
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
