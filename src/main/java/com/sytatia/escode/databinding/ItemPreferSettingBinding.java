/*
 * Wraps the item_prefer_setting layout, whose root is itself the RelativeLayout exposed as
 * rlLoginOut. Because of that, bind does no child lookup and only checks and casts the root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPreferSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; no separate child is looked up.
   */
  @NonNull
  public final RelativeLayout rlLoginOut;

  private ItemPreferSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoginOut) {
    this.rootView = rootView;
    this.rlLoginOut = rlLoginOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prefer_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferSettingBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only step that rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout rlLoginOut = (RelativeLayout) rootView;

    return new ItemPreferSettingBinding((RelativeLayout) rootView, rlLoginOut);
  }
}
