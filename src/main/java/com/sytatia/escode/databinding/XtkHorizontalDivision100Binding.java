package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l0_2;

import com.sytatia.escode.R;

import n.b_2;

public final class XtkHorizontalDivision100Binding implements b_2 {
  @l0_2
  private final View rootView;

  private XtkHorizontalDivision100Binding(@l0_2 View rootView) {
    this.rootView = rootView;
  }

  @l0_2
  @Override
  public View getRoot() {
    return rootView;
  }

  @l0_2
  public static XtkHorizontalDivision100Binding bind(@l0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XtkHorizontalDivision100Binding(rootView);
  }

  @l0_2
  public static XtkHorizontalDivision100Binding inflate(@l0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent) {
    // The layout is attached straight into parent, so parent must be non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.xtk_horizontal_division_100, parent);
    // The root of this binding is the parent itself, not a separate inflated view.
    return bind(parent);
  }
}
