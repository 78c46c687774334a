/*
 * Binds the course_layout_video_chapter_comment layout, a LinearLayout root holding a top area, a
 * text input and two text buttons. The inflate overloads build the tree and pass the root to bind.
 * bind looks up the four children in order, throws naming the first absent one, and otherwise
 * returns an instance whose fields are all set. Unlike the item bindings here, the root and
 * getRoot are typed as LinearLayout.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseLayoutVideoChapterCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * An AppCompatEditText, so callers read and edit the entered text through this field.
   */
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final QMUIAlphaTextView tvSubmit;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private CourseLayoutVideoChapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatEditText etComment,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull QMUIAlphaTextView tvSubmit) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLayoutVideoChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLayoutVideoChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit add below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_layout_video_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLayoutVideoChapterCommentBinding bind(@NonNull View rootView) {
    // Remembers the last looked-up id so a missing view can be named in the exception.
    int id;
    // Checks cl_top, et_comment, tv_cancel, tv_submit in that order; if both buttons are missing,
    // only tv_cancel is reported.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      QMUIAlphaTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root type throws ClassCastException
      // instead of returning.
      return new CourseLayoutVideoChapterCommentBinding((LinearLayout) rootView, clTop, etComment,
          tvCancel, tvSubmit);
    }
    // Runs only after a break, turning the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
