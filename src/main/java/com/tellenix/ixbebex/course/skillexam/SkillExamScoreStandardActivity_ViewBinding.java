/*
 * Connects a SkillExamScoreStandardActivity to its title, score heading and list views, and sends
 * title taps to onTvTitleClick. Lookups throw if an id is missing or the view has another type.
 * unbind clears the fields and the listener, and throws if it is called twice. The one-argument
 * constructor searches the decor view, so the content view must already be set.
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

public class SkillExamScoreStandardActivity_ViewBinding implements Unbinder {
  private SkillExamScoreStandardActivity target;

  /**
   * Held so unbind can detach the title listener after the activity's field is nulled.
   */
  private View viewTvTitle;

  @UiThread
  public SkillExamScoreStandardActivity_ViewBinding(SkillExamScoreStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillExamScoreStandardActivity_ViewBinding(final SkillExamScoreStandardActivity target,
                                                    View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onTvTitleClick'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // The debounced listener calls the captured target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTitleClick();
      }
    });
    target.tvTopicScore = Utils.findRequiredViewAsType(source, R.id.tv_topic_score, "field 'tvTopicScore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillExamScoreStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopicScore = null;
    target.recyclerView = null;

    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
