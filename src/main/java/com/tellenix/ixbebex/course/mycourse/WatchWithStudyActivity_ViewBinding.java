/*
 * Binds the activity's annotated view fields and click handlers to views found under a root view;
 * the one-argument constructor uses the window's decor view as that root. Each view is looked up
 * by id and cast to its field type, and the lookup fails if the view is missing or has the wrong
 * type. The four clickable views get debouncing listeners that forward to the activity's handler
 * methods. Their references are kept so unbind can detach those listeners after nulling every
 * field on the activity. unbind may run only once.
 */
package com.tellenix.ixbebex.course.mycourse;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

public class WatchWithStudyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind checks it to detect that the bindings were already cleared.
   */
  private WatchWithStudyActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View rlWrongView;
  private View rlCollectionView;
  private View tvNotHandleInCountView;
  private View rlQuestionnaireView;

  @UiThread
  public WatchWithStudyActivity_ViewBinding(WatchWithStudyActivity target) {
    // The decor view contains the whole content layout, so every bound id can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchWithStudyActivity_ViewBinding(final WatchWithStudyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'stateFrameLayout'", StateFrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ESSwipeRefreshLayout.class);
    // Used for each clickable view: the view is found untyped, cast into the activity's field, and
    // then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_wrong, "field 'rlRong' and method 'onRlWrongClick'");
    target.rlRong = Utils.castView(view, R.id.rl_wrong, "field 'rlRong'", RelativeLayout.class);
    rlWrongView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlWrongClick();
      }
    });
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onRlCollectionClick'");
    target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCollectionClick();
      }
    });
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tvCollectionCount'", TextView.class);
    target.rlNotHandleIn = Utils.findRequiredViewAsType(source, R.id.rl_not_handle_in, "field 'rlNotHandleIn'", RelativeLayout.class);
    // The click target is the count text, matching the id in the activity's @OnClick for this
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_not_handle_in_count, "field 'tvNotHandleInCount' and method 'onRlNotHandleInCountClick'");
    target.tvNotHandleInCount = Utils.castView(view, R.id.tv_not_handle_in_count, "field 'tvNotHandleInCount'", TextView.class);
    tvNotHandleInCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlNotHandleInCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_questionnaire, "field 'rlQuestionnaire' and method 'onRlQuestionnaireClick'");
    target.rlQuestionnaire = Utils.castView(view, R.id.rl_questionnaire, "field 'rlQuestionnaire'", RelativeLayout.class);
    rlQuestionnaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlQuestionnaireClick();
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandableListView'", ExpandableListView.class);
    target.recordCard = Utils.findRequiredViewAsType(source, R.id.record_card, "field 'recordCard'", CardView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", QMUIRoundButton.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchWithStudyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stateFrameLayout = null;
    target.refreshLayout = null;
    target.rlRong = null;
    target.tvWrongCount = null;
    target.rlCollection = null;
    target.tvCollectionCount = null;
    target.rlNotHandleIn = null;
    target.tvNotHandleInCount = null;
    target.rlQuestionnaire = null;
    target.expandableListView = null;
    target.recordCard = null;
    target.tvContinue = null;
    target.tvRecordTitle = null;
    target.tvRecordTime = null;

    // Detaching the listeners drops these views' references to the anonymous listeners, each of
    // which holds the activity.
    rlWrongView.setOnClickListener(null);
    rlWrongView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    tvNotHandleInCountView.setOnClickListener(null);
    tvNotHandleInCountView = null;
    rlQuestionnaireView.setOnClickListener(null);
    rlQuestionnaireView = null;
  }
}
