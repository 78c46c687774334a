package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l0_2;
import b.n0_2;

import com.sytatia.escode.R;

import n.b_2;

public final class XtkLineHorizontal100Binding implements b_2 {
  @l0_2
  private final View rootView;

  private XtkLineHorizontal100Binding(@l0_2 View rootView) {
    this.rootView = rootView;
  }

  @l0_2
  @Override
  public View getRoot() {
    return rootView;
  }

  @l0_2
  public static XtkLineHorizontal100Binding bind(@l0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XtkLineHorizontal100Binding(rootView);
  }

  /**
   * With no parent the root's layout parameters are not generated.
   */
  @l0_2
  public static XtkLineHorizontal100Binding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static XtkLineHorizontal100Binding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added to it below, and only
    // when asked.
    View root = inflater.inflate(R.layout.xtk_line_horizontal_100, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
