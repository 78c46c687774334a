/*
 * Binds the user_activity_smslogin layout, whose root is a LinearLayout, to four typed child
 * fields. inflate creates the root and hands it to bind. bind checks the children in order and
 * either builds the object or throws, naming the first missing id.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivitySmsloginBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * A plain View, so bind accepts any view type that carries the space id.
   */
  @NonNull
  public final View space;

  @NonNull
  public final QMUIAlphaTextView tvOneKeyLogin;

  @NonNull
  public final QMUIAlphaTextView tvWechatLogin;

  private UserActivitySmsloginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdLogin, @NonNull View space,
      @NonNull QMUIAlphaTextView tvOneKeyLogin, @NonNull QMUIAlphaTextView tvWechatLogin) {
    this.rootView = rootView;
    this.llThirdLogin = llThirdLogin;
    this.space = space;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. If attachToParent is true, the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.user_activity_smslogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySmsloginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If ll_third_login and space are found but tv_one_key_login is not, id still holds
    // tv_one_key_login when the break lands, and that name goes into the exception.
    missingId: {
      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      QMUIAlphaTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      QMUIAlphaTextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserActivitySmsloginBinding((LinearLayout) rootView, llThirdLogin, space,
          tvOneKeyLogin, tvWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
