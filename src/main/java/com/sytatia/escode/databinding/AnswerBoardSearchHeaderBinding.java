package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of answer_board_search_header. Unlike most bindings here, the root is a
 * RelativeLayout.
 */
public final class AnswerBoardSearchHeaderBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final View etSearchQuestions;

  @l0_2
  public final ImageView ivBack;

  @l0_2
  public final RelativeLayout rlHeader;

  @l0_2
  public final ImageView tvAsk;

  @l0_2
  public final TextView tvHint;

  private AnswerBoardSearchHeaderBinding(@l0_2 RelativeLayout rootView,
      @l0_2 View etSearchQuestions, @l0_2 ImageView ivBack,
      @l0_2 RelativeLayout rlHeader, @l0_2 ImageView tvAsk, @l0_2 TextView tvHint) {
    this.rootView = rootView;
    this.etSearchQuestions = etSearchQuestions;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tvAsk = tvAsk;
    this.tvHint = tvHint;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static AnswerBoardSearchHeaderBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static AnswerBoardSearchHeaderBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_board_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static AnswerBoardSearchHeaderBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      // etSearchQuestions is kept as a plain View, so only the ID has to match, not the widget
      // type.
      id = R.id.et_search_questions;
      View etSearchQuestions = c_2.a(rootView, id);
      if (etSearchQuestions == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rlHeader is the root itself, with no lookup and no null check. It is the same object
      // returned by getRoot().
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tv_ask;
      // The view with this ID must be an ImageView, or this cast throws ClassCastException.
      ImageView tvAsk = (ImageView) c_2.a(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) c_2.a(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new AnswerBoardSearchHeaderBinding((RelativeLayout) rootView, etSearchQuestions,
          ivBack, rlHeader, tvAsk, tvHint);
    }
    // Reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
