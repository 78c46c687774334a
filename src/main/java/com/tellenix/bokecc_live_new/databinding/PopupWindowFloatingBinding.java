/*
 * Holds the root of the popup_window_floating layout and performs no child lookups, since the
 * single floatingLayout field is the root RelativeLayout itself. Either inflate overload builds
 * that layout and passes its root to bind.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class PopupWindowFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout floatingLayout;

  private PopupWindowFloatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatingLayout) {
    this.rootView = rootView;
    this.floatingLayout = floatingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFloatingBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException whose message is just rootView,
    // before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // floatingLayout and rootView end up as the same object; a root that is not a RelativeLayout
    // throws ClassCastException.
    RelativeLayout floatingLayout = (RelativeLayout) rootView;

    return new PopupWindowFloatingBinding((RelativeLayout) rootView, floatingLayout);
  }
}
