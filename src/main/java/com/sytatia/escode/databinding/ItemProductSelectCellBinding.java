/*
 * Wraps item_product_select_cell, whose root is a single TextView that is also exposed as tvTitle.
 * bind therefore only checks and casts the root instead of searching for children.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProductSelectCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemProductSelectCellBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_select_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind rejects a root that is not a TextView by throwing ClassCastException.
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectCellBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only place a null root is rejected, and the exception
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is any other view class.
    TextView tvTitle = (TextView) rootView;

    return new ItemProductSelectCellBinding((TextView) rootView, tvTitle);
  }
}
