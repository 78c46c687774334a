/*
 * Wraps the basic_wecome_activity layout, a RelativeLayout root holding two QMUIRoundButton views,
 * tv_login and tv_register. Both inflate overloads end in bind, which looks up each button once
 * and keeps it in a final field, so callers read the buttons through the binding instead of
 * calling findViewById again.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicWecomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton tvLogin;

  @NonNull
  public final QMUIRoundButton tvRegister;

  private BasicWecomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton tvLogin, @NonNull QMUIRoundButton tvRegister) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BasicWecomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicWecomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than parent; a given
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.basic_wecome_activity, parent, false);
    // Attaching needs a non-null parent, and addView runs only after inflation, so bind still
    // receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicWecomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was absent:
    // with tv_login found and tv_register missing, the exception names tv_register.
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

      return new BasicWecomeActivityBinding((RelativeLayout) rootView, tvLogin, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
