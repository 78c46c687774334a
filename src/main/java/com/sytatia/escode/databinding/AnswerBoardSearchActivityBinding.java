package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of answer_board_search_activity. Every field is resolved once in bind, and a
 * missing one aborts with a NullPointerException rather than yielding a partial binding.
 */
public final class AnswerBoardSearchActivityBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ChangingFaces2 changeFace;

  @l0_2
  public final EditText etSearch;

  @l0_2
  public final ImageView ivBack;

  @l0_2
  public final RecyclerView recyclerView;

  @l0_2
  public final TextView tvSearch;

  private AnswerBoardSearchActivityBinding(@l0_2 LinearLayout rootView,
      @l0_2 ChangingFaces2 changeFace, @l0_2 EditText etSearch, @l0_2 ImageView ivBack,
      @l0_2 RecyclerView recyclerView, @l0_2 TextView tvSearch) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static AnswerBoardSearchActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static AnswerBoardSearchActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value. Passing true would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.answer_board_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static AnswerBoardSearchActivityBinding bind(@l0_2 View rootView) {
    int id;
    // IDs are checked in field order. When a view is absent, id is left at that view's ID for the
    // message below.
    missingId: {
      id = R.id.change_face;
      ChangingFaces2 changeFace = (ChangingFaces2) c_2.a(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) c_2.a(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this ID that is not a RecyclerView fails with ClassCastException here, not
      // with the missing-view message.
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) c_2.a(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new AnswerBoardSearchActivityBinding((LinearLayout) rootView, changeFace, etSearch,
          ivBack, recyclerView, tvSearch);
    }
    // This is reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
