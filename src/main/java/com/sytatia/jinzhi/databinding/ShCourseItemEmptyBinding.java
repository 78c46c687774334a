/*
 * Wraps the sh_course_item_empty layout, which has no child views bound by id, so the binding
 * carries only its RelativeLayout root. inflate creates the view tree and bind wraps it.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;

public final class ShCourseItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShCourseItemEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_course_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only input rejected,
    // with the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new ShCourseItemEmptyBinding((RelativeLayout) rootView);
  }
}
