package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for R.layout.fragment_luck_buy_bond_empty. Its single required view is btnTry, which is
 * never null once built.
 */
public final class FragmentLuckBuyBondEmptyBinding implements b_2 {

  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final Button btnTry;

  private FragmentLuckBuyBondEmptyBinding(@l0_2 LinearLayout rootView,
      @l0_2 Button btnTry) {
    this.rootView = rootView;
    this.btnTry = btnTry;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static FragmentLuckBuyBondEmptyBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static FragmentLuckBuyBondEmptyBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the returned view is the root, not parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_luck_buy_bond_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static FragmentLuckBuyBondEmptyBinding bind(@l0_2 View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.btn_try;
      Button btnTry = (Button) c_2.a(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentLuckBuyBondEmptyBinding((LinearLayout) rootView, btnTry);
    }
    // id can only be R.id.btn_try here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
