/*
 * Wraps the product selection layout so callers reach its close button through a typed field
 * instead of repeated id lookups. Both inflate overloads end in bind, which finds tv_close once
 * and builds an immutable holder around it. bind can also be called directly on a view tree that
 * was inflated elsewhere.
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

/**
 * Holds typed references into the product_selection_ixbebex_multiply_fragment layout. The root
 * must be a LinearLayout with a tv_close descendant.
 */
public final class ProductSelectionIxbebexMultiplyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvClose;

  /**
   * Private, so every instance comes from bind, which has already confirmed that both views exist.
   */
  private ProductSelectionIxbebexMultiplyFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ProductSelectionIxbebexMultiplyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionIxbebexMultiplyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attaching is left
    // false here and done on the next line, so when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.product_selection_ixbebex_multiply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectionIxbebexMultiplyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means a required view was absent, and id still holds the
    // identifier that failed.
    missingId: {
      id = R.id.tv_close;
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ProductSelectionIxbebexMultiplyFragmentBinding((LinearLayout) rootView,
          tvClose);
    }
    // getResourceName returns the full package:type/entry form, so the exception message names the
    // exact layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
