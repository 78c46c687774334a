package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of sh_course_fragment_top. Four children are looked up, and the fifth field
 * reuses the root.
 */
public final class ShCourseFragmentTopBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivIcon;

  @l0_2
  public final ImageView ivRightArrwow;

  @l0_2
  public final LinearLayout llVideofgtTop;

  @l0_2
  public final RelativeLayout rlMyCourse;

  @l0_2
  public final TextView tvCourse;

  private ShCourseFragmentTopBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView ivIcon,
      @l0_2 ImageView ivRightArrwow, @l0_2 LinearLayout llVideofgtTop,
      @l0_2 RelativeLayout rlMyCourse, @l0_2 TextView tvCourse) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRightArrwow = ivRightArrwow;
    this.llVideofgtTop = llVideofgtTop;
    this.rlMyCourse = rlMyCourse;
    this.tvCourse = tvCourse;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseFragmentTopBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseFragmentTopBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching happens only through addView. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sh_course_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseFragmentTopBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Stops at the first null lookup, and id then names that view in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) c_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrwow;
      ImageView ivRightArrwow = (ImageView) c_2.a(rootView, id);
      if (ivRightArrwow == null) {
        break missingId;
      }

      // This field is not looked up because it is the root itself. It can never be missing and is
      // the same object getRoot returns.
      LinearLayout llVideofgtTop = (LinearLayout) rootView;

      id = R.id.rl_my_course;
      RelativeLayout rlMyCourse = (RelativeLayout) c_2.a(rootView, id);
      if (rlMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = (TextView) c_2.a(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      return new ShCourseFragmentTopBinding((LinearLayout) rootView, ivIcon, ivRightArrwow,
          llVideofgtTop, rlMyCourse, tvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
