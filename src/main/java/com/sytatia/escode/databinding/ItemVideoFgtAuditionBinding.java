/*
 * Holds the four required children of a row layout with a RelativeLayout root: an ImageView and
 * three TextViews. It has the same ids as the LinearLayout audition variant except ll_item, so
 * code written against that one cannot read llItem here. Either inflate overload inflates the
 * layout and calls bind, which looks each child up once, throws at the first absent id, and
 * otherwise fills the final fields.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoFgtAuditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageAudition;

  /**
   * Read from the id tv_coursename_, whose trailing underscore is absent from this field name.
   */
  @NonNull
  public final TextView tvCoursename;

  @NonNull
  public final TextView tvTeacherAudition;

  @NonNull
  public final TextView tvTitleAudtion;

  private ItemVideoFgtAuditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageAudition, @NonNull TextView tvCoursename,
      @NonNull TextView tvTeacherAudition, @NonNull TextView tvTitleAudtion) {
    this.rootView = rootView;
    this.ivImageAudition = ivImageAudition;
    this.tvCoursename = tvCoursename;
    this.tvTeacherAudition = tvTeacherAudition;
    this.tvTitleAudtion = tvTitleAudtion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFgtAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the row gets no parent-derived layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFgtAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the row itself;
    // attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_fgt_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFgtAuditionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    // Four lookups in a fixed order. Example: with tv_teacher_audition absent, the image and
    // course-name views are found, id is left at tv_teacher_audition, and tv_title_audtion_ is not
    // checked.
    missingId: {
      id = R.id.iv_image_audition;
      ImageView ivImageAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAudition == null) {
        break missingId;
      }

      id = R.id.tv_coursename_;
      TextView tvCoursename = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursename == null) {
        break missingId;
      }

      id = R.id.tv_teacher_audition;
      TextView tvTeacherAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAudition == null) {
        break missingId;
      }

      id = R.id.tv_title_audtion_;
      TextView tvTitleAudtion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAudtion == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every child is found; another root type
      // throws ClassCastException here.
      return new ItemVideoFgtAuditionBinding((RelativeLayout) rootView, ivImageAudition, tvCoursename,
          tvTeacherAudition, tvTitleAudtion);
    }
    // getResourceName turns the id left from the failed lookup into readable package:type/name
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
