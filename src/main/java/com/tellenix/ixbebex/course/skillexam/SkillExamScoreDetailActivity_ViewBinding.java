/*
 * Connects a SkillExamScoreDetailActivity to its ten views and sends taps on the title view to
 * onTvTitleClick. The constructor looks up each required id and throws if one is missing or has
 * the wrong type. unbind nulls the fields and removes the listener. The one-argument constructor
 * searches the decor view, so it must run after setContentView.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class SkillExamScoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a repeated call throws.
   */
  private SkillExamScoreDetailActivity target;

  /**
   * Kept so unbind can remove the title listener after the activity's field has been nulled.
   */
  private View viewTvTitle;

  @UiThread
  public SkillExamScoreDetailActivity_ViewBinding(SkillExamScoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillExamScoreDetailActivity_ViewBinding(final SkillExamScoreDetailActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // The title is the only view with a click handler, and the lookup message names both the field
    // and the method, so a missing id points to each.
    target.tvTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onTvTitleClick'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // Calls the captured target until unbind removes the listener; the debouncing base ignores
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTitleClick();
      }
    });
    // The other nine views are each looked up and cast in one call.
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvTopicOne = Utils.findRequiredViewAsType(source, R.id.tv_topic_one, "field 'tvTopicOne'", TextView.class);
    target.tvTopicOneScore = Utils.findRequiredViewAsType(source, R.id.tv_topic_one_score, "field 'tvTopicOneScore'", TextView.class);
    target.tvTopicTwo = Utils.findRequiredViewAsType(source, R.id.tv_topic_two, "field 'tvTopicTwo'", TextView.class);
    target.tvTopicTwoScore = Utils.findRequiredViewAsType(source, R.id.tv_topic_two_score, "field 'tvTopicTwoScore'", TextView.class);
    target.tvTopicThree = Utils.findRequiredViewAsType(source, R.id.tv_topic_three, "field 'tvTopicThree'", TextView.class);
    target.tvTopicThreeScore = Utils.findRequiredViewAsType(source, R.id.tv_topic_three_score, "field 'tvTopicThreeScore'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillExamScoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views.
    target.tvTitle = null;
    target.tvScoreTotal = null;
    target.tvTopicOne = null;
    target.tvTopicOneScore = null;
    target.tvTopicTwo = null;
    target.tvTopicTwoScore = null;
    target.tvTopicThree = null;
    target.tvTopicThreeScore = null;
    target.tvTopic = null;
    target.recyclerView = null;

    // Removing the listener ends its hold on the activity.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
