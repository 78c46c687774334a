/*
 * Exposes the two tappable related-question text views of the
 * answer_board_detail_list_related_question layout, whose root is a LinearLayout. Inflating goes
 * through inflate, which defers to bind. bind checks both ids in order and fails with a named
 * exception on the first one it cannot find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListRelatedQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are PressAlphaTextView, and the casts in bind fail if the layout declares another
   * view type under these ids.
   */
  @NonNull
  public final PressAlphaTextView tvRelatedQuestion1;

  @NonNull
  public final PressAlphaTextView tvRelatedQuestion2;

  private AnswerBoardDetailListRelatedQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull PressAlphaTextView tvRelatedQuestion1,
      @NonNull PressAlphaTextView tvRelatedQuestion2) {
    this.rootView = rootView;
    this.tvRelatedQuestion1 = tvRelatedQuestion1;
    this.tvRelatedQuestion2 = tvRelatedQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardDetailListRelatedQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardDetailListRelatedQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so the inflated root is not added to parent while it
    // is being built.
    View root = inflater.inflate(R.layout.answer_board_detail_list_related_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardDetailListRelatedQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups happen, so id can name only tv_related_question_1 or tv_related_question_2
    // when the block is left early.
    missingId: {
      id = R.id.tv_related_question_1;
      PressAlphaTextView tvRelatedQuestion1 = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_related_question_2;
      PressAlphaTextView tvRelatedQuestion2 = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedQuestion2 == null) {
        break missingId;
      }

      return new AnswerBoardDetailListRelatedQuestionBinding((LinearLayout) rootView,
          tvRelatedQuestion1, tvRelatedQuestion2);
    }
    // getResources is called on rootView, so the name is resolved with the resources of the view
    // being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
