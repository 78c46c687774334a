package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import q.b_2;

/**
 * Binding for tiku_topic_function_collection, whose root view is itself the button. rootView and
 * btnCollect are always the same TextView.
 */
public final class TikuTopicFunctionCollectionBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  @l0_2
  public final TextView btnCollect;

  private TikuTopicFunctionCollectionBinding(@l0_2 TextView rootView,
      @l0_2 TextView btnCollect) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuTopicFunctionCollectionBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuTopicFunctionCollectionBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuTopicFunctionCollectionBinding bind(@l0_2 View rootView) {
    // Casting null does not fail, so this check is what stops the binding from being built with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a TextView.
    TextView btnCollect = (TextView) rootView;

    return new TikuTopicFunctionCollectionBinding((TextView) rootView, btnCollect);
  }
}
