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
 * Binding for tiku_topic_function_delete, whose root view is the button. rootView and btnTopicCard
 * are always the same TextView.
 */
public final class TikuTopicFunctionDeleteBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  @l0_2
  public final TextView btnTopicCard;

  private TikuTopicFunctionDeleteBinding(@l0_2 TextView rootView,
      @l0_2 TextView btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuTopicFunctionDeleteBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuTopicFunctionDeleteBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuTopicFunctionDeleteBinding bind(@l0_2 View rootView) {
    // Casting null succeeds, so this explicit check is the only thing stopping a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView btnTopicCard = (TextView) rootView;

    return new TikuTopicFunctionDeleteBinding((TextView) rootView, btnTopicCard);
  }
}
