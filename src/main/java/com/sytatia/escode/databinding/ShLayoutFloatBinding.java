/*
 * Binds sh_layout_float, whose whole content is one FloatingActionButton. btnChangeEnv is the root
 * itself, so reading the field and calling getRoot give the same view. inflate builds the button
 * from the layout and passes it to bind, which checks for null and casts without any id lookup.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ShLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton btnChangeEnv;

  private ShLayoutFloatBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton btnChangeEnv) {
    this.rootView = rootView;
    this.btnChangeEnv = btnChangeEnv;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and adding to it happens on the next line, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sh_layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLayoutFloatBinding bind(@NonNull View rootView) {
    // Guards the cast below with a named exception instead of an anonymous null dereference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FloatingActionButton fails here with ClassCastException.
    FloatingActionButton btnChangeEnv = (FloatingActionButton) rootView;

    return new ShLayoutFloatBinding((FloatingActionButton) rootView, btnChangeEnv);
  }
}
