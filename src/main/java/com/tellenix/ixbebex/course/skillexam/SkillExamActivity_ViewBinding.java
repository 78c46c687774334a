/*
 * Connects a SkillExamActivity to the views of its layout and routes taps on them to the activity.
 * The constructor looks up eight required views by id and stores them in the activity's fields. It
 * gives five of them debounced click listeners that call the matching activity method, and unbind
 * undoes both steps. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. Each instance serves one bind and unbind cycle.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

public class SkillExamActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private SkillExamActivity target;

  /**
   * These five fields keep the clickable views after the activity's own fields are nulled, so
   * unbind can still detach their listeners.
   */
  private View viewIvBack;

  private View viewBtnLast;

  private View viewBtnSubmit;

  private View viewBtnNext;

  private View viewTvScore;

  @UiThread
  public SkillExamActivity_ViewBinding(SkillExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillExamActivity_ViewBinding(final SkillExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and the method if the id is
    // absent, and castView throws if the view is not an ImageView. The local keeps the same view
    // so its listener can be set on it.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClick'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener holds the final target parameter rather than this.target, so it keeps calling
    // the activity until unbind removes it; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClick();
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'stateFrameLayout'", StateFrameLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.btnLast = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_last, "field 'btnLast' and method 'onBtnLastClick'"), R.id.btn_last, "field 'btnLast'", QMUIRoundButton.class);
    viewBtnLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLastClick();
      }
    });
    target.btnSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmit'"), R.id.btn_submit, "field 'btnSubmit'", QMUIRoundButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSubmit();
      }
    });
    target.btnNext = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onBtnNexClick'"), R.id.btn_next, "field 'btnNext'", QMUIRoundButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnNexClick();
      }
    });
    target.tvScore = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onTvScoreClick'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    viewTvScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvScoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views.
    target.ivBack = null;
    target.stateFrameLayout = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.btnLast = null;
    target.btnSubmit = null;
    target.btnNext = null;
    target.tvScore = null;

    // Each listener holds the activity, so each one is removed.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnLast.setOnClickListener(null);
    viewBtnLast = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvScore.setOnClickListener(null);
    viewTvScore = null;
  }
}
