/*
 * View binding for the xtk_horizontal_division_100 layout. It holds only a root view and has no
 * child view references. Its inflate puts the layout's views straight into the given parent and
 * then binds that parent, so getRoot returns the parent rather than a newly created view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class XtkHorizontalDivision100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private XtkHorizontalDivision100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XtkHorizontalDivision100Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XtkHorizontalDivision100Binding(rootView);
  }

  @NonNull
  public static XtkHorizontalDivision100Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, which is why
    // parent must not be null and is checked first.
    inflater.inflate(R.layout.xtk_horizontal_division_100, parent);
    return bind(parent);
  }
}
