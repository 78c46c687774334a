/*
 * Wraps the fragment_broswer_simple layout, whose root is a NestedScrollView, and exposes no child
 * views. bind has nothing to look up, so it only checks that a root was given and then casts it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBroswerSimpleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentBroswerSimpleBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroswerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroswerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_broswer_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroswerSimpleBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and getRoot would return null. The check
    // turns a null root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a NestedScrollView fails here with ClassCastException.
    return new FragmentBroswerSimpleBinding((NestedScrollView) rootView);
  }
}
