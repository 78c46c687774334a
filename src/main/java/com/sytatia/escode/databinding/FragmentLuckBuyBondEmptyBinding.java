/*
 * Gives typed access to the fragment_luck_buy_bond_empty layout, a LinearLayout root with one
 * required Button; the inflate overloads build the tree, and bind finds the button by id or throws
 * naming it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLuckBuyBondEmptyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTry;

  private FragmentLuckBuyBondEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTry) {
    this.rootView = rootView;
    this.btnTry = btnTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBuyBondEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBuyBondEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_luck_buy_bond_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBuyBondEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.btn_try;
      Button btnTry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLuckBuyBondEmptyBinding((LinearLayout) rootView, btnTry);
    }
    // Only reached when btn_try is absent, so the message ends in id/btn_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
