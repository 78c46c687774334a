/*
 * Wraps the course_item_category layout, whose root is itself a PressAlphaTextView, so getRoot and
 * tvCategoryName return the same view object; instances come only from inflate or bind because the
 * constructor is private.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;

public final class CourseItemCategoryBinding implements ViewBinding {
  @NonNull
  private final PressAlphaTextView rootView;

  @NonNull
  public final PressAlphaTextView tvCategoryName;

  private CourseItemCategoryBinding(@NonNull PressAlphaTextView rootView,
      @NonNull PressAlphaTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public PressAlphaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies layout params without
    // adding the view; the view is added afterwards only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.course_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed: the root is cast directly, and a root of any other type fails
    // here with ClassCastException.
    PressAlphaTextView tvCategoryName = (PressAlphaTextView) rootView;
    return new CourseItemCategoryBinding((PressAlphaTextView) rootView, tvCategoryName);
  }
}
