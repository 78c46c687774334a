/*
 * Wraps the sh_course_item_mycourse_class layout, whose root is itself a QMUIRoundButton with no
 * child views bound by id. inflate creates the button and bind wraps it; getRoot returns it typed
 * as QMUIRoundButton, so callers reach its button methods without casting.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;

public final class ShCourseItemMycourseClassBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ShCourseItemMycourseClassBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemMycourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemMycourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sh_course_item_mycourse_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemMycourseClassBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; there are no child ids to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than QMUIRoundButton fails this cast with ClassCastException.
    return new ShCourseItemMycourseClassBinding((QMUIRoundButton) rootView);
  }
}
