package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.jinzhi.R;

import q.b_2;

/**
 * This binding for sh_course_item_empty has no child fields, only the RelativeLayout root.
 */
public final class ShCourseItemEmptyBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  private ShCourseItemEmptyBinding(@l0_2 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseItemEmptyBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseItemEmptyBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_course_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseItemEmptyBinding bind(@l0_2 View rootView) {
    // No child lookup touches rootView here. Without this check, a null root would pass the cast
    // and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout throws ClassCastException here.
    return new ShCourseItemEmptyBinding((RelativeLayout) rootView);
  }
}
