/*
 * Binds the dialog_wechat_pulic_account layout: a QR code image, a top bar, a StateFrameLayout and
 * a QMUIAlphaTextView close control under a FrameLayout root. inflate builds the tree and hands
 * off to bind. bind finds the four children in order and constructs the binding only when all are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWechatPulicAccountBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final QMUIAlphaTextView tvClose;

  private DialogWechatPulicAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llTop,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull QMUIAlphaTextView tvClose) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llTop = llTop;
    this.stateFrameLayout = stateFrameLayout;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPulicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPulicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view as the layout root; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wechat_pulic_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPulicAccountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to QMUIAlphaTextView happens at this assignment;
      // a view of another class under tv_close throws ClassCastException here.
      id = R.id.tv_close;
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogWechatPulicAccountBinding((FrameLayout) rootView, ivQrCode, llTop,
          stateFrameLayout, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
