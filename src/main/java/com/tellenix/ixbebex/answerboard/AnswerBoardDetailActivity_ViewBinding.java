/*
 * Connects the answer board detail screen's views to AnswerBoardDetailActivity fields and click
 * methods, then undoes that. The constructor looks up each required view under the given root,
 * stores it in the activity, and attaches click listeners that forward to onViewClicked or
 * onSearchClick. unbind clears those fields and listeners and may run only once per binding.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;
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

public class AnswerBoardDetailActivity_ViewBinding implements Unbinder {
  private AnswerBoardDetailActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners; searchQuestionsView has
   * no matching activity field.
   */
  private View ivBackView;

  private View tvAskView;

  private View searchQuestionsView;

  @UiThread
  public AnswerBoardDetailActivity_ViewBinding(AnswerBoardDetailActivity target) {
    // With no root given, lookup starts from the window's decor view, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerBoardDetailActivity_ViewBinding(final AnswerBoardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and puts the quoted
    // description in its message; castView then checks that the view is an ImageView.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // tvAsk stays a plain View with no cast. Both it and et_search_questions below send clicks to
    // onSearchClick, so either one triggers the same handler.
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onSearchClick'");
    target.tvAsk = view;
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", BaseSwipeRefreshLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.changeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'changeFace'", ChangingFaces2.class);
    view = Utils.findRequiredView(source, R.id.et_search_questions, "method 'onSearchClick'");
    searchQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAsk = null;
    target.rlHeader = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvCollect = null;
    target.changeFace = null;

    // The anonymous listeners hold the activity, so removing them drops the views' references to
    // it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    searchQuestionsView.setOnClickListener(null);
    searchQuestionsView = null;
  }
}
