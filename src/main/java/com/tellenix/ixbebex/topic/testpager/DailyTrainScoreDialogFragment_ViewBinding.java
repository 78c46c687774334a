/*
 * Connects DailyTrainScoreDialogFragment's annotated fields and click handlers to views in its
 * inflated layout, and undoes that on unbind. The constructor looks up each id in the source view
 * and casts it to the field's type. For the three clickable views it keeps a reference and
 * installs a debounced listener that calls the fragment's matching handler. unbind may run only
 * once; it clears every field and every listener it set.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class DailyTrainScoreDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the bindings as already cleared.
   */
  private DailyTrainScoreDialogFragment target;

  /**
   * Clickable views are held here only so unbind can detach their listeners.
   */
  private View shareView;

  private View lookWrongsView;

  private View closeView;

  @UiThread
  public DailyTrainScoreDialogFragment_ViewBinding(final DailyTrainScoreDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onTvShareClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // The debouncing listener drops rapid repeat taps, so one burst triggers a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_wrongs, "field 'tvLookWrongs' and method 'onTvLookWrongsClicked'");
    target.tvLookWrongs = Utils.castView(view, R.id.tv_look_wrongs, "field 'tvLookWrongs'", TextView.class);
    lookWrongsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLookWrongsClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onIbCloseClicked'");
    target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbCloseClicked();
      }
    });
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.llAnim = Utils.findRequiredViewAsType(source, R.id.ll_animator, "field 'llAnim'", LinearLayout.class);
    target.ivAnimator1 = Utils.findRequiredViewAsType(source, R.id.iv_animator1, "field 'ivAnimator1'", ImageView.class);
    target.ivAnimator2 = Utils.findRequiredViewAsType(source, R.id.iv_animator2, "field 'ivAnimator2'", ImageView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    DailyTrainScoreDialogFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvRightCount = null;
    target.tvRightPercent = null;
    target.tvUsedTime = null;
    target.llTop = null;
    target.tvResultDesc = null;
    target.tvShare = null;
    target.tvLookWrongs = null;
    target.llBottom = null;
    target.ibClose = null;
    target.ivMedal = null;
    target.llAnim = null;
    target.ivAnimator1 = null;
    target.ivAnimator2 = null;

    // Clearing the listeners drops their captured reference to the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
    lookWrongsView.setOnClickListener(null);
    lookWrongsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
