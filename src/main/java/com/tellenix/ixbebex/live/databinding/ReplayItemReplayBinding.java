package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import q.b_2;

/**
 * Binding for replay_item_replay, whose root is its only view, so tvReplyInfo and getRoot() are
 * the same TextView.
 */
public final class ReplayItemReplayBinding implements b_2 {
  @l0_2
  private final TextView rootView;

  @l0_2
  public final TextView tvReplyInfo;

  private ReplayItemReplayBinding(@l0_2 TextView rootView, @l0_2 TextView tvReplyInfo) {
    this.rootView = rootView;
    this.tvReplyInfo = tvReplyInfo;
  }

  @Override
  @l0_2
  public TextView getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayItemReplayBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayItemReplayBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_item_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayItemReplayBinding bind(@l0_2 View rootView) {
    // Casting null does not fail, so without this check a null root would produce a binding that
    // holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvReplyInfo = (TextView) rootView;

    return new ReplayItemReplayBinding((TextView) rootView, tvReplyInfo);
  }
}
