/*
 * Exposes the time TextView of the replay_popup_window_seek_small layout, whose root is a
 * RelativeLayout. Inflation ends in bind, which has a single required lookup, so the only
 * missing-ID error it can raise names cc_tv_time.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayPopupWindowSeekSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ccTvTime;

  private ReplayPopupWindowSeekSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ccTvTime) {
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
    // parent is passed only for layout params; when attachToParent is true, the root is added
    // after the parent's existing children.
    View root = inflater.inflate(R.layout.replay_popup_window_seek_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cc_tv_time;
      TextView ccTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ccTvTime == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type surfaces as a
      // ClassCastException only once cc_tv_time has been found.
      return new ReplayPopupWindowSeekSmallBinding((RelativeLayout) rootView, ccTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
