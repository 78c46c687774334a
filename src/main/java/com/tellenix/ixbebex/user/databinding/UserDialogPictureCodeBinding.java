package com.tellenix.ixbebex.user.databinding;

import a.l0_2;
import a.n0_2;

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

import q.b_2;
import q.c_2;

/**
 * Typed handles to the views of user_dialog_picture_code. All seven children plus the root are
 * required, and none is ever null after bind().
 */
public final class UserDialogPictureCodeBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final QMUIRoundButton btnCancel;

  @l0_2
  public final QMUIRoundButton btnConfirm;

  @l0_2
  public final EditText etCode;

  @l0_2
  public final ImageView ivCode;

  @l0_2
  public final PressAlphaTextView tvRefresh;

  @l0_2
  public final TextView tvTitle;

  @l0_2
  public final View vLine;

  /**
   * btnCancel and btnConfirm share a type, as do several others. Swapping arguments here or at the
   * call site compiles silently.
   */
  private UserDialogPictureCodeBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 QMUIRoundButton btnCancel, @l0_2 QMUIRoundButton btnConfirm,
      @l0_2 EditText etCode, @l0_2 ImageView ivCode, @l0_2 PressAlphaTextView tvRefresh,
      @l0_2 TextView tvTitle, @l0_2 View vLine) {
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
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static UserDialogPictureCodeBinding inflate(@l0_2 LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root tag produce no layout params.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static UserDialogPictureCodeBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout root. Attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_picture_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static UserDialogPictureCodeBinding bind(@l0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) c_2.a(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = (ImageView) c_2.a(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      PressAlphaTextView tvRefresh = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Not cast, so v_line may be any view type. Only a missing view stops binding.
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown.
      return new UserDialogPictureCodeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etCode, ivCode, tvRefresh, tvTitle, vLine);
    }
    // The message names the first missing id in lookup order, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
