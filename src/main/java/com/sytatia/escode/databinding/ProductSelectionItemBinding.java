/*
 * Binds product_selection_item, whose root is a QMUIRoundButton with no child views to look up;
 * bind only checks for null and casts.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ProductSelectionItemBinding implements ViewBinding {

  @NonNull

  private final QMUIRoundButton rootView;
  private ProductSelectionItemBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, goes to bind because attachToRoot is false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_selection_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static ProductSelectionItemBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only null guard; without it a null
    // root would pass through the cast and produce a binding whose root is null.
    if (rootView == null) {
        throw new NullPointerException("rootView");
      }


    // Throws ClassCastException if the root is not a QMUIRoundButton.
    return new ProductSelectionItemBinding((QMUIRoundButton) rootView);
  }

}
