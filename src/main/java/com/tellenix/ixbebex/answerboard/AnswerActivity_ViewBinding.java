/*
 * Wires the answer board activity to its layout through Butterknife. The constructor looks up each
 * view by id under the given root, stores the typed views in the activity's fields, and attaches
 * click listeners that all forward to the activity's single onViewClicked(View) handler. Seven
 * clicked views are also kept here, because three of them have no activity field and unbind needs
 * every one of them to remove its listener. unbind may run at most once, and it clears both the
 * activity's fields and these listeners.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AnswerActivity target;

  private View tvAskView;

  private View tvMyQuestionView;

  private View tvMyFavoritesView;

  private View etSearchQuestionView;

  private View ivBackView;

  private View tvAskQuestionView;

  private View tvSearchQuestionView;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    target.tvAnswerBoardTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerBoardTitle'", TextView.class);
    View view;
    // Each required lookup throws if the id is absent from the layout, and the description string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    // The listener receives the clicked view, so the shared handler must use that view to tell
    // tvAsk apart from the other six sources; quick repeated clicks are filtered by the debouncing
    // base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_question, "field 'tvMyQuestion' and method 'onViewClicked'");
    target.tvMyQuestion = Utils.castView(view, R.id.tv_my_question, "field 'tvMyQuestion'", TextView.class);
    tvMyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_favorites, "field 'tvMyFavorites' and method 'onViewClicked'");
    target.tvMyFavorites = Utils.castView(view, R.id.tv_my_favorites, "field 'tvMyFavorites'", TextView.class);
    tvMyFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mAnswerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_answer, "field 'mAnswerViewPager'", ViewPager.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_answer, "field 'mNestedScrollView'", NestedScrollView.class);
    target.tbBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.tb_answer_background, "field 'tbBackgroundLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search_questions, "field 'mEtSearchQuestion' and method 'onViewClicked'");
    target.mEtSearchQuestion = Utils.castView(view, R.id.et_search_questions, "field 'mEtSearchQuestion'", EditText.class);
    etSearchQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces2, "field 'mChangeFaces'", ChangingFaces2.class);
    // iv_back, tv_ask_question and tv_search_question are click sources only, with no activity
    // field, so the found view is held here just so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_question, "method 'onViewClicked'");
    tvAskQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_question, "method 'onViewClicked'");
    tvSearchQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these views in the activity finds null instead of a stale view.
    target.tvAnswerBoardTitle = null;
    target.tvAsk = null;
    target.tvHint = null;
    target.tvMyQuestion = null;
    target.tvMyFavorites = null;
    target.mTabLayout = null;
    target.mAnswerViewPager = null;
    target.mNestedScrollView = null;
    target.tbBackgroundLayout = null;
    target.mEtSearchQuestion = null;
    target.mChangeFaces = null;

    // Each anonymous listener captures the activity, so removing it from its view cuts the link
    // from the view tree back to the activity.
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    tvMyQuestionView.setOnClickListener(null);
    tvMyQuestionView = null;
    tvMyFavoritesView.setOnClickListener(null);
    tvMyFavoritesView = null;
    etSearchQuestionView.setOnClickListener(null);
    etSearchQuestionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAskQuestionView.setOnClickListener(null);
    tvAskQuestionView = null;
    tvSearchQuestionView.setOnClickListener(null);
    tvSearchQuestionView = null;
  }
}
