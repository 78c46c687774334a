/*
 * Holds typed references to six views of the fragment_answer layout under a LinearLayout root: a
 * ChangingFaces2, a RelativeLayout, a RecyclerView, a BaseSwipeRefreshLayout and two TextViews.
 * inflate creates the layout and passes its root to bind. bind looks up each view by id in a fixed
 * order and builds the holder only when all six are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the generic lookup result to this type. A view carrying this id but of a
   * different class therefore fails in bind with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final ChangingFaces2 changeFaces;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvSelectClass;

  private FragmentAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFaces, @NonNull RelativeLayout rlSelected,
      @NonNull RecyclerView rvAnswer, @NonNull BaseSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvSelectClass) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.rlSelected = rlSelected;
    this.rvAnswer = rvAnswer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSelectClass = tvSelectClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The manual addView afterwards
    // honours attachToParent and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run changeFaces, rl_selected, rv_answer, swipeRefreshLayout, tv_question_num,
    // tv_select_class. For example, with rv_answer and tv_select_class both absent, the block is
    // left at rv_answer and only that id is reported.
    missingId: {
      id = R.id.changeFaces;
      ChangingFaces2 changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Each lookup searches the whole subtree below the root, so a view nested inside another
      // container is still found.
      BaseSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_select_class;
      TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      // Building the holder only here keeps every public field non-null for callers.
      return new FragmentAnswerBinding((LinearLayout) rootView, changeFaces, rlSelected, rvAnswer,
          swipeRefreshLayout, tvQuestionNum, tvSelectClass);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
