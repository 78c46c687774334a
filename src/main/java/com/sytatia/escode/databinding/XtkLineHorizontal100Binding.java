/*
 * View binding for the xtk_line_horizontal_100 layout that keeps only its root view. Both inflate
 * overloads inflate the layout without attaching it. They add it to parent only when
 * attachToParent is true, then bind the newly inflated root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class XtkLineHorizontal100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private XtkLineHorizontal100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XtkLineHorizontal100Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XtkLineHorizontal100Binding(rootView);
  }

  @NonNull
  public static XtkLineHorizontal100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtkLineHorizontal100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching.
    // attachToParent must be false when parent is null, because parent.addView would then run on
    // null.
    View root = inflater.inflate(R.layout.xtk_line_horizontal_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
