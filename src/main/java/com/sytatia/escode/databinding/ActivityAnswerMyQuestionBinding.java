/*
 * Binds the activity_answer_my_question layout: inflate builds the tree and passes its root to
 * bind, which requires three child views (guideline, textView7, tv_ask) in that order. Success
 * returns a holder with those views and the root LinearLayout; the first missing id produces a
 * NullPointerException naming it.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatia.escode.R;

public final class ActivityAnswerMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAsk;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private ActivityAnswerMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView textView7, @NonNull TextView tvAsk) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView7 = textView7;
    this.tvAsk = tvAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only shapes the root's layout params, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_answer_my_question, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerMyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // A missing guideline makes bind throw just like a missing TextView.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      return new ActivityAnswerMyQuestionBinding((LinearLayout) rootView, guideline, textView7,
          tvAsk);
    }
    // Example: if guideline and textView7 are found but tv_ask is not, id holds R.id.tv_ask and
    // the message ends with its package:id/tv_ask name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
