package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binding for replay_popup_window_seek_small, with ccTvTime as its only bound child under a
 * RelativeLayout root.
 */
public final class ReplayPopupWindowSeekSmallBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final TextView ccTvTime;

  private ReplayPopupWindowSeekSmallBinding(@l0_2 RelativeLayout rootView,
      @l0_2 TextView ccTvTime) {
    this.rootView = rootView;
    this.ccTvTime = ccTvTime;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayPopupWindowSeekSmallBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayPopupWindowSeekSmallBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root's layout_ attributes get no
    // parent LayoutParams.
    View root = inflater.inflate(R.layout.replay_popup_window_seek_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayPopupWindowSeekSmallBinding bind(@l0_2 View rootView) {
    int id;
    // There is a single lookup, so a missing cc_tv_time is the only path to the error below.
    missingId: {
      id = R.id.cc_tv_time;
      TextView ccTvTime = (TextView) c_2.a(rootView, id);
      if (ccTvTime == null) {
        break missingId;
      }

      return new ReplayPopupWindowSeekSmallBinding((RelativeLayout) rootView, ccTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
