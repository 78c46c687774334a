package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;

/**
 * The layout root is a TextView with no child lookups, so the root is the only view this binding
 * holds.
 */
public final class MenuActionFilterBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  private MenuActionFilterBinding(@l0_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static MenuActionFilterBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static MenuActionFilterBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_action_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static MenuActionFilterBinding bind(@l0_2 View rootView) {
    // With no lookups to fail, this check is the only guard against a null root. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuActionFilterBinding((TextView) rootView);
  }
}
