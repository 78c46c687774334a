package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b.l0_2;
import b.n0_2;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.course.R;

import n.b_2;
import n.c_2;

/**
 * Binding for R.layout.course_item_chapter. clClickLayout and getRoot() refer to the same
 * ConstraintLayout.
 */
public final class CourseItemChapterBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final QMUIRoundButton btnContinue;

  @l0_2
  public final ConstraintLayout clClickLayout;

  @l0_2
  public final Guideline courseGuideline2;

  @l0_2
  public final ImageView ivArrow;

  @l0_2
  public final TextView tvChapterTitle;

  @l0_2
  public final TextView tvStudyProgress;

  @l0_2
  public final TextView tvUpdate;

  private CourseItemChapterBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 QMUIRoundButton btnContinue, @l0_2 ConstraintLayout clClickLayout,
      @l0_2 Guideline courseGuideline2, @l0_2 ImageView ivArrow,
      @l0_2 TextView tvChapterTitle, @l0_2 TextView tvStudyProgress,
      @l0_2 TextView tvUpdate) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clClickLayout = clClickLayout;
    this.courseGuideline2 = courseGuideline2;
    this.ivArrow = ivArrow;
    this.tvChapterTitle = tvChapterTitle;
    this.tvStudyProgress = tvStudyProgress;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseItemChapterBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseItemChapterBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.course_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseItemChapterBinding bind(@l0_2 View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. btn_continue is reported ahead of every
      // other missing view.
      id = R.id.btn_continue;
      QMUIRoundButton btnContinue = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // clClickLayout is the root view itself, not a child found by id. Because this cast sits
      // between lookups, a wrong root type throws ClassCastException only after btn_continue was
      // found and before any later id is checked.
      ConstraintLayout clClickLayout = (ConstraintLayout) rootView;

      // The guideline is required like the visible views, so a layout without course_guideline2
      // makes bind throw.
      id = R.id.course_guideline2;
      Guideline courseGuideline2 = (Guideline) c_2.a(rootView, id);
      if (courseGuideline2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) c_2.a(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = (TextView) c_2.a(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = (TextView) c_2.a(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) c_2.a(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new CourseItemChapterBinding((ConstraintLayout) rootView, btnContinue, clClickLayout,
          courseGuideline2, ivArrow, tvChapterTitle, tvStudyProgress, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
