/*
 * Binds a layout made of one TopicTimer that is its own root, so timerTopic and getRoot hand back
 * the same view. inflate inflates then calls bind, and bind may also wrap a view already created.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicTimer;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicTopTimerBinding implements ViewBinding {
  @NonNull
  private final TopicTimer rootView;

  @NonNull
  public final TopicTimer timerTopic;

  private ViewTopicTopTimerBinding(@NonNull TopicTimer rootView, @NonNull TopicTimer timerTopic) {
    this.rootView = rootView;
    this.timerTopic = timerTopic;
  }

  @Override
  @NonNull
  public TopicTimer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTopTimerBinding bind(@NonNull View v) {
    // Null would pass the cast unchanged, so it is rejected here. A view that is not a TopicTimer
    // throws ClassCastException below.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    TopicTimer timerTopic = (TopicTimer) v;
    return new ViewTopicTopTimerBinding((TopicTimer) v, timerTopic);
  }

  @NonNull
  public static ViewTopicTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The view is inflated unattached and added below only on request. That path needs a non-null
    // root.
    View v = inflater.inflate(R.layout.view_topic_top_timer, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
