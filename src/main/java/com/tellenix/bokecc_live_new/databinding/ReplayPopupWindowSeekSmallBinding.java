/*
 * Binds the replay_popup_window_seek_small layout to its one TextView child under a RelativeLayout
 * root; bind throws a NullPointerException naming cc_tv_time when that view is absent.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class ReplayPopupWindowSeekSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ccTvTime;

  /**
   * Private; bind calls it only once ccTvTime has been found.
   */
  private ReplayPopupWindowSeekSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView ccTvTime) {
    this.rootView = rootView;
    this.ccTvTime = ccTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.replay_popup_window_seek_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // With a single lookup, any break leaves id as R.id.cc_tv_time, so the message always names
    // that view.
    missingId: {
      id = R.id.cc_tv_time;
      TextView ccTvTime = rootView.findViewById(id);
      if (ccTvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new ReplayPopupWindowSeekSmallBinding((RelativeLayout) rootView, ccTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
