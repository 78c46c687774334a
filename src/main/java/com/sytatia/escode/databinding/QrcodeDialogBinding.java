/*
 * Holds typed references to the views of the qrcode_dialog layout. The two inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and returns a
 * binding that holds all four. If any is absent it throws, naming the first id it could not find.
 * The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * the binding of R.layout.qrcode_dialog
 *
 */
public final class QrcodeDialogBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final RelativeLayout qrContainer;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final ImageView qrView;

  private QrcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibCloseDialog,
      @NonNull RelativeLayout qrContainer, @NonNull TextView qrTitle, @NonNull ImageView qrView) {
    this.rootView = rootView;
    this.ibCloseDialog = ibCloseDialog;
    this.qrContainer = qrContainer;
    this.qrTitle = qrTitle;
    this.qrView = qrView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters. It
    // also makes inflate return the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.qrcode_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id. Only that first missing view is reported.
    missingId: {
      id = R.id.ib_close_dialog;
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.qr_container;
      RelativeLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.qr_title;
      TextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.qr_view;
      ImageView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      return new QrcodeDialogBinding((LinearLayout) rootView, ibCloseDialog, qrContainer, qrTitle,
          qrView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
