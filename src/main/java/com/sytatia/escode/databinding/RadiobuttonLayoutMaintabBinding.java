/*
 * Binds radiobutton_layout_maintab, whose single view is a RadioButton at the root, so mHomeHomeRb
 * and getRoot return the same object. inflate creates the button from the layout and hands it to
 * bind, which checks for null and casts without searching by id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class RadiobuttonLayoutMaintabBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton mHomeHomeRb;

  private RadiobuttonLayoutMaintabBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton mHomeHomeRb) {
    this.rootView = rootView;
    this.mHomeHomeRb = mHomeHomeRb;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonLayoutMaintabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonLayoutMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attaching is done explicitly below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.radiobutton_layout_maintab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiobuttonLayoutMaintabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the field is the root itself. A root of any other type fails
    // here with ClassCastException.
    RadioButton mHomeHomeRb = (RadioButton) rootView;

    return new RadiobuttonLayoutMaintabBinding((RadioButton) rootView, mHomeHomeRb);
  }
}
