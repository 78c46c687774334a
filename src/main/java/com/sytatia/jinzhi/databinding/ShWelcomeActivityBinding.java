/*
 * Binds the sh_welcome_activity layout, a FrameLayout root with two QMUIRoundButton children, into
 * one holder. inflate passes the new root to bind. bind looks up tv_login and then tv_register,
 * and throws with the resource name of the first one missing.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShWelcomeActivityBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so a root of any other type makes the cast in bind throw a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton tvLogin;

  @NonNull
  public final QMUIRoundButton tvRegister;

  private ShWelcomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton tvLogin, @NonNull QMUIRoundButton tvRegister) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the returned view is the layout root; the optional
    // attach is performed by hand below.
    View root = inflater.inflate(R.layout.sh_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShWelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_login;
      QMUIRoundButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      QMUIRoundButton tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Both buttons have been found at this point, so the root cast to FrameLayout is the only
      // check left.
      return new ShWelcomeActivityBinding((FrameLayout) rootView, tvLogin, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
