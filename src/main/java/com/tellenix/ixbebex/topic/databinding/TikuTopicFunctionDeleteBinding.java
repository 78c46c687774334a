package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuTopicFunctionDeleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTopicCard;

  private TikuTopicFunctionDeleteBinding(@NonNull TextView rootView,
      @NonNull TextView btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView instead of the parent. It is attached manually
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tiku_topic_function_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionDeleteBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnTopicCard and the root are the same object; a root that is not a TextView makes this cast
    // throw ClassCastException.
    TextView btnTopicCard = (TextView) rootView;

    return new TikuTopicFunctionDeleteBinding((TextView) rootView, btnTopicCard);
  }
}
