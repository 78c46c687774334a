/*
 * Binds a layout whose only view is a CheckBox acting as its own root, so vTypecheckbox and
 * getRoot are one object. inflate inflates the layout and passes it to bind, which also accepts an
 * existing view.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class VtypeCheckboxsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox vTypecheckbox;

  private VtypeCheckboxsBinding(@NonNull CheckBox rootView, @NonNull CheckBox vTypecheckbox) {
    this.rootView = rootView;
    this.vTypecheckbox = vTypecheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static VtypeCheckboxsBinding bind(@NonNull View v) {
    // The cast below would accept null, so null is rejected here. A view that is not a CheckBox
    // throws ClassCastException at the cast.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox vTypecheckbox = (CheckBox) v;
    return new VtypeCheckboxsBinding((CheckBox) v, vTypecheckbox);
  }

  @NonNull
  public static VtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The view is inflated unattached and added to root only when attachToParent is true, which
    // requires a non-null root.
    View v = inflater.inflate(R.layout.vtype_checkboxs, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
