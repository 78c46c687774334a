/*
 * Binds the comment-report screen layout to typed fields: inflate loads the layout without
 * attaching, optionally adds it to the parent, then bind looks up each required child by id. Every
 * field is non-null once construction succeeds, because bind throws on the first child it cannot
 * find instead of building a partial binding.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseActivityCommentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final PressAlphaTextView tvSubmit;

  @NonNull
  public final View view;

  private CourseActivityCommentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleLayout, @NonNull PressScaleImageButton ivBack,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbOther,
      @NonNull PressAlphaTextView tvSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbOther = rbOther;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so bind always receives the inflated
    // view itself; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.course_activity_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCommentReportBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Children are looked up in a fixed order and the first missing one leaves this block. For
    // example, if only tv_submit is absent, the first four lookups succeed, id holds
    // R.id.tv_submit at the break, and the exception names that resource.
    missingId: {
      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PressAlphaTextView tvSubmit = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new CourseActivityCommentReportBinding((ConstraintLayout) rootView, clTitleLayout,
          ivBack, radioGroup, rbOther, tvSubmit, view);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
