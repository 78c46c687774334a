/*
 * Holds the tiku_topic_function_placeholder layout, a lone TextView root exposed as btnTopicCard.
 * Callers either inflate a fresh copy, optionally adding it to a parent, or hand an existing root
 * to bind.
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

public final class TikuTopicFunctionPlaceholderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTopicCard;

  private TikuTopicFunctionPlaceholderBinding(@NonNull TextView rootView,
      @NonNull TextView btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflater sets no container layout params on the returned root.
   */
  @NonNull
  public static TikuTopicFunctionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_placeholder, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button; a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView btnTopicCard = (TextView) rootView;

    return new TikuTopicFunctionPlaceholderBinding((TextView) rootView, btnTopicCard);
  }
}
