package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuTopicFunctionCollectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnCollect;

  private TikuTopicFunctionCollectionBinding(@NonNull TextView rootView,
      @NonNull TextView btnCollect) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TextView rather than the parent. The TextView
    // is added afterwards only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.tiku_topic_function_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionCollectionBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnCollect is the root itself, so both fields point to one TextView; any other view class
    // throws ClassCastException.
    TextView btnCollect = (TextView) rootView;

    return new TikuTopicFunctionCollectionBinding((TextView) rootView, btnCollect);
  }
}
