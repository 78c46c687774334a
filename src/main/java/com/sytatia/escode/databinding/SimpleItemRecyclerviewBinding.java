/*
 * Binds simple_item_recyclerview, whose only view is a RecyclerView root, so paperRankRecycler and
 * getRoot return the same object. inflate creates it from the layout and passes it to bind. bind
 * does no id lookup; it rejects null and casts the root, so anything other than a RecyclerView
 * throws ClassCastException.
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

public final class SimpleItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView paperRankRecycler;

  private SimpleItemRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView paperRankRecycler) {
    this.rootView = rootView;
    this.paperRankRecycler = paperRankRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and a null parent with attachToParent true fails at
    // addView below.
    View root = inflater.inflate(R.layout.simple_item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, because the layout's single RecyclerView is its top-level
    // view.
    RecyclerView paperRankRecycler = (RecyclerView) rootView;

    return new SimpleItemRecyclerviewBinding((RecyclerView) rootView, paperRankRecycler);
  }
}
