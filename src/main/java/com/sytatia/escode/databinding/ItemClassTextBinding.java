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
 * The layout is a single TextView, so the binding keeps only its root.
 */
public final class ItemClassTextBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  private ItemClassTextBinding(@l0_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemClassTextBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemClassTextBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemClassTextBinding bind(@l0_2 View rootView) {
    // With no child lookups, this check is the only null guard. A root of another type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClassTextBinding((TextView) rootView);
  }
}
