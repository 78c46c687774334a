/*
 * Wraps the tiku_function_layout_practice layout, whose binding holds only the LinearLayout root.
 * Each inflate overload passes its inflated root to bind, which checks for null and casts. No
 * child views are looked up, so bind has no missing-view path.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuFunctionLayoutPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFunctionLayoutPracticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value at the layout root. Attaching afterwards by hand
    // still lets the parent supply layout params.
    View root = inflater.inflate(R.layout.tiku_function_layout_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFunctionLayoutPracticeBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is the parameter name,
    // since the annotation is only a hint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new TikuFunctionLayoutPracticeBinding((LinearLayout) rootView);
  }
}
