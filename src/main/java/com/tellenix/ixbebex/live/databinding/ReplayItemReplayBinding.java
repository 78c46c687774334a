/*
 * Wraps the replay_item_replay layout, whose only view is a TextView that serves as both the root
 * and tvReplyInfo. inflate builds that view and passes it to bind, which does no child lookups and
 * so never reports a missing ID.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;

public final class ReplayItemReplayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReplyInfo;

  private ReplayItemReplayBinding(@NonNull TextView rootView, @NonNull TextView tvReplyInfo) {
    this.rootView = rootView;
    this.tvReplyInfo = tvReplyInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayItemReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayItemReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_item_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayItemReplayBinding bind(@NonNull View rootView) {
    // A null input fails here with the message rootView; a non-null root that is not a TextView
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvReplyInfo = (TextView) rootView;

    return new ReplayItemReplayBinding((TextView) rootView, tvReplyInfo);
  }
}
