/*
 * Wraps the answer_board_search_empty layout, whose only bound view is its LinearLayout root. The
 * inflate overloads inflate the layout and call bind, which does no child lookups.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class AnswerBoardSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AnswerBoardSearchEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_board_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardSearchEmptyBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new AnswerBoardSearchEmptyBinding((LinearLayout) rootView);
  }
}
