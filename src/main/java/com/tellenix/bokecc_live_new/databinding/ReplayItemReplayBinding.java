package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * The layout is a single TextView, so the root and tvReplyInfo are the same object.
 */
public final class ReplayItemReplayBinding implements b_2 {
  @i0
  private final TextView rootView;

  @i0
  public final TextView tvReplyInfo;

  private ReplayItemReplayBinding(@i0 TextView rootView, @i0 TextView tvReplyInfo) {
    this.rootView = rootView;
    this.tvReplyInfo = tvReplyInfo;
  }

  @Override
  @i0
  public TextView getRoot() {
    return rootView;
  }

  @i0
  public static ReplayItemReplayBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static ReplayItemReplayBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_item_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0
  public static ReplayItemReplayBinding bind(@i0 View rootView) {
    // There are no child lookups, so this is the only check. A null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvReplyInfo = (TextView) rootView;

    return new ReplayItemReplayBinding((TextView) rootView, tvReplyInfo);
  }
}
