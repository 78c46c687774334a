package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import q.b_2;

/**
 * Binding for tiku_topic_function_answer, whose root view is itself the answer button. rootView
 * and btnAnswer always refer to the same TextView.
 */
public final class TikuTopicFunctionAnswerBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  @l0_2
  public final TextView btnAnswer;

  private TikuTopicFunctionAnswerBinding(@l0_2 TextView rootView, @l0_2 TextView btnAnswer) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuTopicFunctionAnswerBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuTopicFunctionAnswerBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuTopicFunctionAnswerBinding bind(@l0_2 View rootView) {
    // Casting null succeeds, so without this check the binding would be built holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView throws a ClassCastException here.
    TextView btnAnswer = (TextView) rootView;

    return new TikuTopicFunctionAnswerBinding((TextView) rootView, btnAnswer);
  }
}
