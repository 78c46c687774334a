/*
 * Binds product_selection_fragment: inflate builds the tree and bind finds the required
 * QMUIAlphaTextView tv_close, pairing it with the LinearLayout root; a missing tv_close makes bind
 * throw.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSelectionFragmentBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull

  public final QMUIAlphaTextView tvClose;

  private ProductSelectionFragmentBinding(@NonNull LinearLayout rootView,
    @NonNull QMUIAlphaTextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; parent gives layout
    // params only, and must be non-null when attachToParent is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.product_selection_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static ProductSelectionFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_close;
      // The lookup result is assigned to QMUIAlphaTextView, so a view of another class under
      // tv_close fails here with ClassCastException.
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ProductSelectionFragmentBinding((LinearLayout) rootView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
