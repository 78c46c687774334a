/*
 * Binds popup_luck_buy_tip: inflate builds the tree, then bind finds the one required text view
 * tv_tips and pairs it with the LinearLayout root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupLuckBuyTipBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull

  public final TextView tvTips;

  private PopupLuckBuyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckBuyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckBuyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind, while a given parent still
    // shapes its layout params; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_luck_buy_tip, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PopupLuckBuyTipBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Only one lookup is made, so on failure the exception always names tv_tips.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new PopupLuckBuyTipBinding((LinearLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
