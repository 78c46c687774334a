/*
 * Wraps the live_dialog_sign_in layout: a RelativeLayout root holding a QMUIRoundButton and a tips
 * TextView. Inflation and binding of an existing view both go through bind, which resolves the
 * button first, then the text view, and throws naming whichever id is first not found.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveDialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignIn;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private LiveDialogSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnSignIn, @NonNull TextView tvTips) {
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
  public static LiveDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // If btn_sign_in is missing, the break skips the tv_tips lookup, so the message reports
    // btn_sign_in even when both are absent.
    missingId: {
      id = R.id.btn_sign_in;
      QMUIRoundButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, else the cast throws ClassCastException.
      return new LiveDialogSignInBinding((RelativeLayout) rootView, btnSignIn, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
