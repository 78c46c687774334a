/*
 * Binds the single_choice_view layout, whose root is itself a RadioGroup, so no lookup by id
 * happens and getRoot() and RadioGroup1 return the same view.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class SingleChoiceViewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup RadioGroup1;

  private SingleChoiceViewBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup RadioGroup1) {
    this.rootView = rootView;
    this.RadioGroup1 = RadioGroup1;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, and casting null succeeds, so without
    // this test a null root would pass through the casts below and yield a binding of null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RadioGroup throws ClassCastException here.
    RadioGroup RadioGroup1 = (RadioGroup) rootView;

    return new SingleChoiceViewBinding((RadioGroup) rootView, RadioGroup1);
  }
}
