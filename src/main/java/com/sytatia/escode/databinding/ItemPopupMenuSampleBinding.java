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
 * The layout is a single TextView, so the root and textview are the same view. bind does no ID
 * lookup and has no missing-ID error.
 */
public final class ItemPopupMenuSampleBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  @l0_2
  public final TextView textview;

  private ItemPopupMenuSampleBinding(@l0_2 TextView rootView, @l0_2 TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemPopupMenuSampleBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemPopupMenuSampleBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_menu_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemPopupMenuSampleBinding bind(@l0_2 View rootView) {
    // Needed because casting null succeeds in Java, and without this check a binding with null
    // views would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textview = (TextView) rootView;

    return new ItemPopupMenuSampleBinding((TextView) rootView, textview);
  }
}
