/*
 * Binds the course_item_chapter layout, a ConstraintLayout row with a continue button, a
 * guideline, an arrow image and three text views. inflate inflates the row with the parent's
 * layout params and hands its root to bind. bind resolves six child ids in order, then builds the
 * binding. If any id is missing, bind throws a NullPointerException naming the first one not
 * found. The root is exposed twice, as the root and as clClickLayout.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnContinue;

  /**
   * The same object as rootView. bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clClickLayout;

  @NonNull
  public final Guideline courseGuideline2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvStudyProgress;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so every instance comes from bind with all fields already checked as non-null.
   */
  private CourseItemChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnContinue, @NonNull ConstraintLayout clClickLayout,
      @NonNull Guideline courseGuideline2, @NonNull ImageView ivArrow,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvStudyProgress,
      @NonNull TextView tvUpdate) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemChapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.btn_continue;
      QMUIRoundButton btnContinue = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // No null check is needed, because this is the root itself, cast. It sits between lookups
      // and leaves id unchanged, so a later failure still reports the right id.
      ConstraintLayout clClickLayout = (ConstraintLayout) rootView;

      // A Guideline is a view in the tree, so it is looked up and checked like the other children.
      id = R.id.course_guideline2;
      Guideline courseGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (courseGuideline2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and clClickLayout refer to the same
      // ConstraintLayout.
      return new CourseItemChapterBinding((ConstraintLayout) rootView, btnContinue, clClickLayout,
          courseGuideline2, ivArrow, tvChapterTitle, tvStudyProgress, tvUpdate);
    }
    // For example, if btn_continue is found but course_guideline2 is not, id still holds
    // R.id.course_guideline2 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
