/*
 * Wraps the sh_home_topic_list layout, whose root view is itself a RecyclerView, so
 * topicListRecyclerView and the root are the same object. Both inflate overloads end in bind,
 * which only checks for null and casts the root.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;

public final class ShHomeTopicListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView topicListRecyclerView;

  private ShHomeTopicListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView topicListRecyclerView) {
    this.rootView = rootView;
    this.topicListRecyclerView = topicListRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShHomeTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShHomeTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent only supplies layout params.
    // The manual addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sh_home_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShHomeTopicListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException that names the argument, before the cast
    // can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView topicListRecyclerView = (RecyclerView) rootView;

    return new ShHomeTopicListBinding((RecyclerView) rootView, topicListRecyclerView);
  }
}
