/*
 * Binds one question-and-answer row layout, with its question text, name, time, head image, answer
 * container and separator line, to typed final fields. An inflate overload builds the tree from
 * R.layout.live_pc_qa_single_line and calls bind. bind finds each child by ID and passes them to
 * the private constructor, throwing on the first one missing.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

public final class LivePcQaSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * Set by bind to the root LinearLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llQaSingleLayout;

  @NonNull
  public final View qaSeparateLine;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final HeadView userHeadView;

  private LivePcQaSingleLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llQaSingleLayout, @NonNull View qaSeparateLine,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionName,
      @NonNull TextView tvQuestionTime, @NonNull HeadView userHeadView) {
    this.rootView = rootView;
    this.llAnswer = llAnswer;
    this.llQaSingleLayout = llQaSingleLayout;
    this.qaSeparateLine = qaSeparateLine;
    this.tvQuestion = tvQuestion;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionTime = tvQuestionTime;
    this.userHeadView = userHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives. addView then attaches
    // it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_pc_qa_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcQaSingleLineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after any break, it identifies the view that was
    // not found for the error message below.
    missingId: {
      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after ll_answer has been found but before the other five lookups
      // run.
      LinearLayout llQaSingleLayout = (LinearLayout) rootView;

      id = R.id.qa_separate_line;
      View qaSeparateLine = rootView.findViewById(id);
      if (qaSeparateLine == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = rootView.findViewById(id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.user_head_view;
      HeadView userHeadView = rootView.findViewById(id);
      if (userHeadView == null) {
        break missingId;
      }

      return new LivePcQaSingleLineBinding((LinearLayout) rootView, llAnswer, llQaSingleLayout,
          qaSeparateLine, tvQuestion, tvQuestionName, tvQuestionTime, userHeadView);
    }
    // Example: if user_head_view is the only absent view, id ends as R.id.user_head_view. The
    // message then ends with its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
