/*
 * Wires AnswerBoardListFragment's fields to views found under the fragment's root view and sends
 * clicks on the class selector to onViewClicked. Only a constructor taking an explicit root
 * exists, which matches the fragment binding with its root view. unbind nulls the fields and
 * detaches the listener, and it may run only once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class AnswerBoardListFragment_ViewBinding implements Unbinder {
  private AnswerBoardListFragment target;

  /**
   * Held so unbind can remove the selector's click listener.
   */
  private View tvSelectedClassView;

  @UiThread
  public AnswerBoardListFragment_ViewBinding(final AnswerBoardListFragment target, View source) {
    this.target = target;

    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", ChangingFaces2.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    View view;
    // The same view is both the tvSelectedClass field and the click target; castView fails if it
    // is not a TextView.
    target.tvSelectedClass = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectedClass' and method 'onViewClicked'"), R.id.tv_select_class, "field 'tvSelectedClass'", TextView.class);
    tvSelectedClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mSelectedLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'mSelectedLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardListFragment target = this.target;
    // The fragment calls this from onDestroyView; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionNum = null;
    target.mChangeFaces = null;
    target.mSwipeRefreshLayout = null;
    target.tvSelectedClass = null;
    target.mSelectedLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener drops its reference to the fragment.
    tvSelectedClassView.setOnClickListener(null);
    tvSelectedClassView = null;
  }
}
