package com.tellenix.ixbebex.course.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;

import q.b_2;
import q.c_2;

/**
 * Binding for course_activity_comment_report. All six child views are required, and bind fails if
 * any is absent.
 */
public final class CourseActivityCommentReportBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ConstraintLayout clTitleLayout;

  @l0_2
  public final PressScaleImageButton ivBack;

  @l0_2
  public final RadioGroup radioGroup;

  @l0_2
  public final RadioButton rbOther;

  @l0_2
  public final PressAlphaTextView tvSubmit;

  @l0_2
  public final View view;

  private CourseActivityCommentReportBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ConstraintLayout clTitleLayout, @l0_2 PressScaleImageButton ivBack,
      @l0_2 RadioGroup radioGroup, @l0_2 RadioButton rbOther,
      @l0_2 PressAlphaTextView tvSubmit, @l0_2 View view) {
    this.rootView = rootView;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbOther = rbOther;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseActivityCommentReportBinding inflate(@l0_2 LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is never attached.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseActivityCommentReportBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.course_activity_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseActivityCommentReportBinding bind(@l0_2 View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Checked in field order. The first null ends the block, and later ids are not looked up.
    missingId: {
      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = (PressScaleImageButton) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) c_2.a(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = (RadioButton) c_2.a(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PressAlphaTextView tvSubmit = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = c_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. Any other root type throws ClassCastException
      // here.
      return new CourseActivityCommentReportBinding((ConstraintLayout) rootView, clTitleLayout,
          ivBack, radioGroup, rbOther, tvSubmit, view);
    }
    // The message carries the full package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
