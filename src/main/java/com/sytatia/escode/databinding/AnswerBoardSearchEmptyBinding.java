package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import q.b_2;

/**
 * answer_board_search_empty exposes no child views with IDs, so the binding holds only the root.
 */
public final class AnswerBoardSearchEmptyBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  private AnswerBoardSearchEmptyBinding(@l0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static AnswerBoardSearchEmptyBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static AnswerBoardSearchEmptyBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_board_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static AnswerBoardSearchEmptyBinding bind(@l0_2 View rootView) {
    // There is no child lookup that would fail first on a null root, so the check is explicit. The
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a LinearLayout.
    return new AnswerBoardSearchEmptyBinding((LinearLayout) rootView);
  }
}
