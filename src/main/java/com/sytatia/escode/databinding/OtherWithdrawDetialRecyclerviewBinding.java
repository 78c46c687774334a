/*
 * Binds other_withdraw_detial_recyclerview, whose root view is itself a RecyclerView. The binding
 * exposes that view both through getRoot and as the recyclerView field.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class OtherWithdrawDetialRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, assigned from the root cast in bind, so calls through either
   * reference act on one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private OtherWithdrawDetialRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherWithdrawDetialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherWithdrawDetialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_withdraw_detial_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookup. After the null check, the root is cast to RecyclerView and passed as
   * both constructor arguments, so a root of any other class throws ClassCastException.
   */
  @NonNull
  public static OtherWithdrawDetialRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new OtherWithdrawDetialRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
