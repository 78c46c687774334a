/*
 * Wraps the divider_common_6dp layout by inflating it straight into a parent and binding that
 * parent as its root, with no child lookups.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class DividerCommon6dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerCommon6dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerCommon6dpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent, so
    // parent itself is bound and later returned by getRoot.
    inflater.inflate(R.layout.divider_common_6dp, parent);
    return bind(parent);
  }

  @NonNull
  public static DividerCommon6dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DividerCommon6dpBinding(rootView);
  }
}
