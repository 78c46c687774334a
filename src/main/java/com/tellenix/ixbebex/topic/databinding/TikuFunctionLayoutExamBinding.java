/*
 * Wraps the tiku_function_layout_exam layout, exposing only its LinearLayout root. Inflation
 * through either overload ends in bind, which rejects a null root and casts it. With no child
 * lookups, no missing-view error can occur.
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

public final class TikuFunctionLayoutExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFunctionLayoutExamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent. When
    // attachToParent is true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.tiku_function_layout_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFunctionLayoutExamBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this explicit check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
    return new TikuFunctionLayoutExamBinding((LinearLayout) rootView);
  }
}
