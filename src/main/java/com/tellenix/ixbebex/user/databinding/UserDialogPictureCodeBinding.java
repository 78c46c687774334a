/*
 * Wraps the inflated user_dialog_picture_code layout, a ConstraintLayout root with seven required
 * children: two buttons, a text field, an image, a PressAlphaTextView, a title and a plain View.
 * inflate builds the tree and delegates to bind, the sole caller of the private constructor. The
 * constructor runs only after every lookup has succeeded, so each public field is non-null.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDialogPictureCodeBinding implements ViewBinding {
  /**
   * Returned from getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final PressAlphaTextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private UserDialogPictureCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnConfirm,
      @NonNull EditText etCode, @NonNull ImageView ivCode, @NonNull PressAlphaTextView tvRefresh,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when a parent is given; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.user_dialog_picture_code, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogPictureCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out with id naming that view. Example: if btn_cancel,
    // btn_confirm and et_code exist but iv_code does not, id ends as R.id.iv_code, and tv_refresh,
    // tv_title and v_line are not searched.
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      PressAlphaTextView tvRefresh = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View without a cast, so any view class with the v_line id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException results if bind gets a root that is not a ConstraintLayout.
      return new UserDialogPictureCodeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etCode, ivCode, tvRefresh, tvTitle, vLine);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
