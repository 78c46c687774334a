/*
 * Binds the tiku_topic_function_read layout, whose only view is its TextView root, published as
 * btnRead. Inflation goes through bind so the cast and null check run the same way for both entry
 * points.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuTopicFunctionReadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, kept as a named field for callers.
   */
  @NonNull
  public final TextView btnRead;

  private TikuTopicFunctionReadBinding(@NonNull TextView rootView, @NonNull TextView btnRead) {
    this.rootView = rootView;
    this.btnRead = btnRead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_read, parent, false);
    // A true flag with a null parent throws on addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionReadBinding bind(@NonNull View rootView) {
    // Without this check a null would cast without error and end up in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnRead = (TextView) rootView;

    return new TikuTopicFunctionReadBinding((TextView) rootView, btnRead);
  }
}
