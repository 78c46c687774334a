/*
 * Wraps the buy_book_activity layout, whose root FrameLayout is itself the only bound view,
 * exposed both as the root and as container. No child lookup happens, so bind cannot fail over a
 * missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class BuyBookActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private BuyBookActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBookActivityBinding bind(@NonNull View rootView) {
    // A null argument is rejected here; the casts below would accept null, and the binding would
    // hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as container, so both fields point to the same FrameLayout; a root that
    // is not a FrameLayout throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new BuyBookActivityBinding((FrameLayout) rootView, container);
  }
}
