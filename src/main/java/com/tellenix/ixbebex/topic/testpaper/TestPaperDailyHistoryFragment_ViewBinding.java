package com.tellenix.ixbebex.topic.testpaper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

/**
 * Binds the history page's views by id (3212 is change_face) and its wrong-answers link.
 */
public class TestPaperDailyHistoryFragment_ViewBinding implements Unbinder {
  private TestPaperDailyHistoryFragment target;

  private View lookWrongAnswers;

  @UiThread
  public TestPaperDailyHistoryFragment_ViewBinding(final TestPaperDailyHistoryFragment target, View source) {
    this.target = target;

    target.mChangeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'mChangeFace'", StateFrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_everyday_list, "field 'mHistoryRecyclerView'", RecyclerView.class);
    lookWrongAnswers = Utils.findRequiredView(source, R.id.tv_look_wrong_answers, "field 'mLookWrongAnswer' and method 'onViewClicked'");
    target.mLookWrongAnswer = Utils.castView(lookWrongAnswers, R.id.tv_look_wrong_answers, "field 'mLookWrongAnswer'", TextView.class);
    lookWrongAnswers.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperDailyHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeFace = null;
    target.mSwipeRefreshLayout = null;
    target.mHistoryRecyclerView = null;
    target.mLookWrongAnswer = null;

    lookWrongAnswers.setOnClickListener(null);
    lookWrongAnswers = null;
  }
}
