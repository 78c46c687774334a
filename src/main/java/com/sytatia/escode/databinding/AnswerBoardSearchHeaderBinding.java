/*
 * Gives typed access to the answer_board_search_header layout, whose RelativeLayout root holds a
 * search entry view, a back image, an ask image and a hint text view. The inflate overloads create
 * the layout and pass its root to bind. bind resolves each child id in order and casts the root
 * itself to serve as rlHeader. Construction fails with an exception naming the first id that is
 * absent.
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

public final class AnswerBoardSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast to it and callers must cast it to use anything
   * more specific.
   */
  @NonNull
  public final View etSearchQuestions;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Declared as ImageView, and bind casts the found view to that type.
   */
  @NonNull
  public final ImageView tvAsk;

  @NonNull
  public final TextView tvHint;

  private AnswerBoardSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View etSearchQuestions, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHeader, @NonNull ImageView tvAsk, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etSearchQuestions = etSearchQuestions;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tvAsk = tvAsk;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is added to parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.answer_board_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups set id; the root cast for rlHeader does not change it.
    missingId: {
      id = R.id.et_search_questions;
      View etSearchQuestions = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuestions == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rlHeader and rootView end up as the same object, because the root itself is bound here
      // instead of a child.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tv_ask;
      ImageView tvAsk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new AnswerBoardSearchHeaderBinding((RelativeLayout) rootView, etSearchQuestions,
          ivBack, rlHeader, tvAsk, tvHint);
    }
    // id can only hold et_search_questions, iv_back, tv_ask or tv_hint at this point, because only
    // those steps can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
