/*
 * Wires DailyTrainScoreDialogFragment's five score views and two button handlers through
 * ButterKnife when it is bound, and clears them again on unbind.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyTrainScoreDialogFragment_ViewBinding implements Unbinder {
  private DailyTrainScoreDialogFragment target;

  private View lookWrongView;
  private View sureView;

  @UiThread
  public DailyTrainScoreDialogFragment_ViewBinding(final DailyTrainScoreDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is absent or of another type,
    // so the layout must contain all five ids.
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.scoreBar, "field 'scoreBar'", ScoreBar.class);
    target.scoreBar2 = Utils.findRequiredViewAsType(source, R.id.scoreBar2, "field 'scoreBar2'", ScoreBar.class);
    target.rightTotalNum = Utils.findRequiredViewAsType(source, R.id.right_total_num, "field 'rightTotalNum'", TextView.class);
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    target.usedtime = Utils.findRequiredViewAsType(source, R.id.usedtime, "field 'usedtime'", TextView.class);
    View view;
    lookWrongView = view = Utils.findRequiredView(source, R.id.tv_look_wrong, "method 'onTvLookWrongsClicked'");
    // The debouncing listener ignores a rapid repeat click, so a double tap does not launch the
    // review screen or finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLookWrongsClicked();
      }
    });
    sureView = view = Utils.findRequiredView(source, R.id.score_sure_btn, "method 'onIbCloseClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTrainScoreDialogFragment target = this.target;
    // A second unbind call is rejected, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreBar = null;
    target.scoreBar2 = null;
    target.rightTotalNum = null;
    target.tvWrongCount = null;
    target.usedtime = null;

    // Listeners are removed so the destroyed views no longer hold a reference to the fragment.
    lookWrongView.setOnClickListener(null);
    lookWrongView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
