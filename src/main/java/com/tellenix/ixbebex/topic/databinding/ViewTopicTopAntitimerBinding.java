/*
 * Binds a layout whose single view, an Anticlockwise, is also its root, so antitimer and getRoot
 * refer to one object. Both inflate overloads delegate to bind after inflating, and bind may also
 * be called on an existing view.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.ui.view.Anticlockwise;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicTopAntitimerBinding implements ViewBinding {
  @NonNull
  private final Anticlockwise rootView;

  @NonNull
  public final Anticlockwise antitimer;

  private ViewTopicTopAntitimerBinding(@NonNull Anticlockwise rootView,
      @NonNull Anticlockwise antitimer) {
    this.rootView = rootView;
    this.antitimer = antitimer;
  }

  @Override
  @NonNull
  public Anticlockwise getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTopAntitimerBinding bind(@NonNull View v) {
    // Casting null would succeed, so null is stopped here with the message rootView. A view of
    // another type throws ClassCastException at the cast.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    Anticlockwise antitimer = (Anticlockwise) v;
    return new ViewTopicTopAntitimerBinding((Anticlockwise) v, antitimer);
  }

  @NonNull
  public static ViewTopicTopAntitimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTopAntitimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root is passed only for layout parameters, and the view is added to it below when
    // attachToParent is true. In that case root must not be null.
    View v = inflater.inflate(R.layout.view_topic_top_antitimer, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
