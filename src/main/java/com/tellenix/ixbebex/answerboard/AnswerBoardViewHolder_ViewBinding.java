/*
 * Sends clicks on a row's close_tab view to AnswerBoardViewHolder.onViewClicked and removes that
 * listener on unbind, which may run once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AnswerBoardViewHolder_ViewBinding implements Unbinder {
  private AnswerBoardViewHolder target;

  private View closeTabView;

  @UiThread
  public AnswerBoardViewHolder_ViewBinding(final AnswerBoardViewHolder target, View source) {
    this.target = target;

    View view;
    // No holder field is set here. close_tab must exist in the row layout, or findRequiredView
    // throws.
    view = Utils.findRequiredView(source, R.id.close_tab, "method 'onViewClicked'");
    closeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only the listener is cleared, since no holder fields were bound.
    closeTabView.setOnClickListener(null);
    closeTabView = null;
  }
}
