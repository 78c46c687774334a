/*
 * Connects TopicPayActivity's view fields to views found under a root view, and sends clicks on
 * the five tab labels and the pay button to the activity's onClick. The constructor looks up each
 * required id, casts it and stores it on the target. unbind later clears those fields, detaches
 * the listeners and may run only once.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class TopicPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TopicPayActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; mPayContent and mViewPager get
   * no listener and are not kept.
   */
  private View viewRankTest;

  private View viewOverYears;

  private View viewPay;

  private View viewSimulationTest;

  private View viewChapterPractice;

  private View viewHighTest;

  @UiThread
  public TopicPayActivity_ViewBinding(TopicPayActivity target) {
    // Uses the window's decor view as the root, so the layout holding these ids must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicPayActivity_ViewBinding(final TopicPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_over_years, "field 'mOverYearText' and method 'onClick'");
    target.mOverYearText = Utils.castView(view, R.id.tv_over_years, "field 'mOverYearText'", TextView.class);
    viewOverYears = view;
    // The debouncing listener drops a repeat click that comes before the previous one is released,
    // then passes the clicked view so onClick can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simulation_test, "field 'mSimulationText' and method 'onClick'");
    target.mSimulationText = Utils.castView(view, R.id.tv_simulation_test, "field 'mSimulationText'", TextView.class);
    viewSimulationTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_test, "field 'mHighTestText' and method 'onClick'");
    target.mHighTestText = Utils.castView(view, R.id.tv_high_test, "field 'mHighTestText'", TextView.class);
    viewHighTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_test, "field 'mTopicRankText' and method 'onClick'");
    target.mTopicRankText = Utils.castView(view, R.id.tv_rank_test, "field 'mTopicRankText'", TextView.class);
    viewRankTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chapter_practice, "field 'mPracticeText' and method 'onClick'");
    target.mPracticeText = Utils.castView(view, R.id.tv_chapter_practice, "field 'mPracticeText'", TextView.class);
    viewChapterPractice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are looked up and cast in one step because no listener is attached to them.
    target.mPayContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'mPayContent'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pay_title, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPayText' and method 'onClick'");
    target.mPayText = Utils.castView(view, R.id.tv_pay, "field 'mPayText'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPayActivity target = this.target;
    // A second unbind throws instead of clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverYearText = null;
    target.mSimulationText = null;
    target.mHighTestText = null;
    target.mTopicRankText = null;
    target.mPracticeText = null;
    target.mPayContent = null;
    target.mViewPager = null;
    target.mPayText = null;

    // Listeners are removed so the views no longer call into the activity.
    viewOverYears.setOnClickListener(null);
    viewOverYears = null;
    viewSimulationTest.setOnClickListener(null);
    viewSimulationTest = null;
    viewHighTest.setOnClickListener(null);
    viewHighTest = null;
    viewRankTest.setOnClickListener(null);
    viewRankTest = null;
    viewChapterPractice.setOnClickListener(null);
    viewChapterPractice = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
