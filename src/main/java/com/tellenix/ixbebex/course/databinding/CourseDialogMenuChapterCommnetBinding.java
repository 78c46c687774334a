/*
 * Binds a layout rooted at a ConstraintLayout that holds three FrameLayouts and a
 * QMUIAlphaTextView. Callers get an instance from inflate, or directly from bind on an existing
 * view. In either case bind checks the fl_copy, fl_delete, fl_report and tv_cancel ids in that
 * order and throws on the first one it cannot find, so every public field is non-null once
 * construction succeeds.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseDialogMenuChapterCommnetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  private CourseDialogMenuChapterCommnetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCopy, @NonNull FrameLayout flDelete, @NonNull FrameLayout flReport,
      @NonNull QMUIAlphaTextView tvCancel) {
    this.rootView = rootView;
    this.flCopy = flCopy;
    this.flDelete = flDelete;
    this.flReport = flReport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogMenuChapterCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogMenuChapterCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params from it and leaves attachment
    // to the following branch. That branch calls addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_dialog_menu_chapter_commnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogMenuChapterCommnetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls through to the throw, with id still
    // set to the failed lookup. If fl_delete is missing, fl_report and tv_cancel are not checked.
    missingId: {
      id = R.id.fl_copy;
      FrameLayout flCopy = ViewBindings.findChildViewById(rootView, id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is any view type other than
      // ConstraintLayout.
      return new CourseDialogMenuChapterCommnetBinding((ConstraintLayout) rootView, flCopy,
          flDelete, flReport, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
