/*
 * Binds TopicWrongSetActivity's toolbar, count labels, list, progress bars, help icon and state
 * layout to its fields, and loads five of its label strings; unbind() clears the view fields
 * again. Every lookup is required, so binding must happen after the activity's layout exists.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.oblelio.waveprogressbar.CircleWaveProgressBar;

public class TopicWrongSetActivity_ViewBinding implements Unbinder {
  private TopicWrongSetActivity target;

  @UiThread
  public TopicWrongSetActivity_ViewBinding(TopicWrongSetActivity target) {
    // Uses the window's decor view as the lookup root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicWrongSetActivity_ViewBinding(TopicWrongSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCountNotHandle = Utils.findRequiredViewAsType(source, R.id.tv_count_not_handle, "field 'mTvCountNotHandle'", TextView.class);
    target.mTvCountHandling = Utils.findRequiredViewAsType(source, R.id.tv_count_handling, "field 'mTvCountHandling'", TextView.class);
    target.mTvCountHandled = Utils.findRequiredViewAsType(source, R.id.tv_count_handled, "field 'mTvCountHandled'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressNotHandle = Utils.findRequiredViewAsType(source, R.id.progress_not_handle, "field 'mProgressNotHandle'", CircleWaveProgressBar.class);
    target.mProgressHandling = Utils.findRequiredViewAsType(source, R.id.progress_handling, "field 'mProgressHandling'", CircleWaveProgressBar.class);
    target.mProgressHandled = Utils.findRequiredViewAsType(source, R.id.progress_handled, "field 'mProgressHandled'", CircleWaveProgressBar.class);
    target.mIvHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'mIvHelp'", ImageView.class);
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", StateFrameLayout.class);
    // The strings come from the source view's resources, and unbind() does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.str_zhangjielianxi = res.getString(R.string.chapter_practice);
    target.str_monikaoshi = res.getString(R.string.practice_exams);
    target.str_linianjingxuan = res.getString(R.string.calendar_years_exams);
    target.str_kaoqinayati = res.getString(R.string.forecase_exams);
    target.str_jinzhunyati = res.getString(R.string.JingZhunYaTiActivity);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicWrongSetActivity target = this.target;
    // A second call throws, because target is set to null just below, before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCountNotHandle = null;
    target.mTvCountHandling = null;
    target.mTvCountHandled = null;
    target.mRecyclerView = null;
    target.mProgressNotHandle = null;
    target.mProgressHandling = null;
    target.mProgressHandled = null;
    target.mIvHelp = null;
    target.mChangeFaces = null;
  }
}
