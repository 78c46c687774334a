package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import q.b_2;

/**
 * The root and recyclerView are the same RecyclerView instance, because the layout root itself is
 * the list.
 */
public final class OtherWithdrawDetialRecyclerviewBinding implements b_2 {
  @l0_2
  private final RecyclerView rootView;

  @l0_2
  public final RecyclerView recyclerView;

  private OtherWithdrawDetialRecyclerviewBinding(@l0_2 RecyclerView rootView,
      @l0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @l0_2
  public RecyclerView getRoot() {
    return rootView;
  }

  @l0_2
  public static OtherWithdrawDetialRecyclerviewBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static OtherWithdrawDetialRecyclerviewBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_withdraw_detial_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static OtherWithdrawDetialRecyclerviewBinding bind(@l0_2 View rootView) {
    // Casting null would pass, so this check keeps a null root out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new OtherWithdrawDetialRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
