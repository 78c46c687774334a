/*
 * Binds topic_activity_toolbar, whose root is an AppCompat Toolbar exposed under the field name
 * toobarTopic3. Both inflate paths end in bind, which checks the root for null and casts it.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TopicActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the root Toolbar itself, not a child.
   */
  @NonNull
  public final Toolbar toobarTopic3;

  private TopicActivityToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toobarTopic3) {
    this.rootView = rootView;
    this.toobarTopic3 = toobarTopic3;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the Toolbar with layout params from parent; the
    // Toolbar, not parent, is then given to bind.
    View root = inflater.inflate(R.layout.topic_activity_toolbar, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toobarTopic3 = (Toolbar) rootView;

    return new TopicActivityToolbarBinding((Toolbar) rootView, toobarTopic3);
  }
}
