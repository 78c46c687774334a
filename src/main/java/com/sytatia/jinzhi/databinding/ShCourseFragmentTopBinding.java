/*
 * Binds the sh_course_fragment_top layout, whose LinearLayout root also serves as one of the named
 * views. inflate builds the layout and hands the root to bind. bind resolves four child views by
 * id in order and throws if any is absent, so every field of a returned instance is non-null.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseFragmentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightArrwow;

  @NonNull
  public final LinearLayout llVideofgtTop;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final TextView tvCourse;

  private ShCourseFragmentTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightArrwow, @NonNull LinearLayout llVideofgtTop,
      @NonNull RelativeLayout rlMyCourse, @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRightArrwow = ivRightArrwow;
    this.llVideofgtTop = llVideofgtTop;
    this.rlMyCourse = rlMyCourse;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sh_course_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseFragmentTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is iv_icon, iv_right_arrwow, rl_my_course, tv_course; the first absent view is
    // the one reported, and the views after it are not searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrwow;
      ImageView ivRightArrwow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrwow == null) {
        break missingId;
      }

      // llVideofgtTop is the root itself, not a child, so it needs no lookup and cannot be the
      // missing id; this field and getRoot return the same object, and id keeps its previous value
      // across this step.
      LinearLayout llVideofgtTop = (LinearLayout) rootView;

      id = R.id.rl_my_course;
      RelativeLayout rlMyCourse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or a ClassCastException is
      // thrown.
      return new ShCourseFragmentTopBinding((LinearLayout) rootView, ivIcon, ivRightArrwow,
          llVideofgtTop, rlMyCourse, tvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
