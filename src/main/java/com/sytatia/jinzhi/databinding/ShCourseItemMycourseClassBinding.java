package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.jinzhi.R;

import q.b_2;

/**
 * This binding for sh_course_item_mycourse_class has no child fields. The layout root is the
 * button.
 */
public final class ShCourseItemMycourseClassBinding implements b_2 {
  @l0_2
  private final QMUIRoundButton rootView;

  private ShCourseItemMycourseClassBinding(@l0_2 QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseItemMycourseClassBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseItemMycourseClassBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_course_item_mycourse_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseItemMycourseClassBinding bind(@l0_2 View rootView) {
    // A null root would otherwise pass the cast, so this check makes it fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a QMUIRoundButton, or this cast throws ClassCastException.
    return new ShCourseItemMycourseClassBinding((QMUIRoundButton) rootView);
  }
}
