package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the two related-question views of answer_board_detail_list_related_question. Both must
 * exist, and neither is optional.
 */
public final class AnswerBoardDetailListRelatedQuestionBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final PressAlphaTextView tvRelatedQuestion1;

  @l0_2
  public final PressAlphaTextView tvRelatedQuestion2;

  private AnswerBoardDetailListRelatedQuestionBinding(@l0_2 LinearLayout rootView,
      @l0_2 PressAlphaTextView tvRelatedQuestion1,
      @l0_2 PressAlphaTextView tvRelatedQuestion2) {
    this.rootView = rootView;
    this.tvRelatedQuestion1 = tvRelatedQuestion1;
    this.tvRelatedQuestion2 = tvRelatedQuestion2;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static AnswerBoardDetailListRelatedQuestionBinding inflate(
      @l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static AnswerBoardDetailListRelatedQuestionBinding inflate(
      @l0_2 LayoutInflater inflater, @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.answer_board_detail_list_related_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static AnswerBoardDetailListRelatedQuestionBinding bind(@l0_2 View rootView) {
    int id;
    // The first lookup that comes back null ends the block, and id still holds that lookup's ID
    // for the error message.
    missingId: {
      id = R.id.tv_related_question_1;
      PressAlphaTextView tvRelatedQuestion1 = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvRelatedQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_related_question_2;
      PressAlphaTextView tvRelatedQuestion2 = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvRelatedQuestion2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast fails after both child lookups have
      // already succeeded.
      return new AnswerBoardDetailListRelatedQuestionBinding((LinearLayout) rootView,
          tvRelatedQuestion1, tvRelatedQuestion2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
