/*
 * Binds the item_loading_recycleview layout, whose LinearLayout root has no child views bound to
 * fields. inflate builds the layout and passes its root to bind. Because there are no lookups,
 * bind only rejects null and wraps the root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingRecycleviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_loading_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingRecycleviewBinding bind(@NonNull View rootView) {
    // A cast of null to LinearLayout succeeds, so without this check a null root would be stored
    // and returned from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemLoadingRecycleviewBinding((LinearLayout) rootView);
  }
}
