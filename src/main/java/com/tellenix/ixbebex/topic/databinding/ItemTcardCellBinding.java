/*
 * Binds item_tcard_cell, whose root is itself a TextView, so the text field and the root are the
 * same object and no child lookup is made. inflate builds the view detached and may add it to a
 * parent before bind wraps it.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTcardCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemTcardCellBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcardCellBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView text = (TextView) rootView;

    return new ItemTcardCellBinding((TextView) rootView, text);
  }
}
