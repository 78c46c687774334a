/*
 * Inflates dialog_sign_in and binds its RelativeLayout root to a QMUIRoundButton and a tips
 * TextView. inflate passes the new root to bind, which checks the button first and the TextView
 * second, so when both are absent the message names btn_sign_in.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bokecc_live_new.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignIn;

  @NonNull
  public final TextView tvTips;

  /**
   * Private: instances come only from bind after every field has been found, which keeps the
   * NonNull fields non-null.
   */
  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton btnSignIn,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // Parent must be non-null when attachToParent is true; the root was inflated unattached, so
    // this addView is its only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      QMUIRoundButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new DialogSignInBinding((RelativeLayout) rootView, btnSignIn, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
