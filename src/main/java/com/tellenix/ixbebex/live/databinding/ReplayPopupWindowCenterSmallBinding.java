package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binding for replay_popup_window_center_small: an ImageView tip and a ProgressBar under a
 * LinearLayout root.
 */
public final class ReplayPopupWindowCenterSmallBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView durationImageTip;

  @l0_2
  public final ProgressBar durationProgressbar;

  private ReplayPopupWindowCenterSmallBinding(@l0_2 LinearLayout rootView,
      @l0_2 ImageView durationImageTip, @l0_2 ProgressBar durationProgressbar) {
    this.rootView = rootView;
    this.durationImageTip = durationImageTip;
    this.durationProgressbar = durationProgressbar;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayPopupWindowCenterSmallBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayPopupWindowCenterSmallBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.replay_popup_window_center_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayPopupWindowCenterSmallBinding bind(@l0_2 View rootView) {
    int id;
    // If duration_image_tip is missing, duration_progressbar is never looked up, and only the
    // first id is reported even when both are absent.
    missingId: {
      id = R.id.duration_image_tip;
      ImageView durationImageTip = (ImageView) c_2.a(rootView, id);
      if (durationImageTip == null) {
        break missingId;
      }

      id = R.id.duration_progressbar;
      ProgressBar durationProgressbar = (ProgressBar) c_2.a(rootView, id);
      if (durationProgressbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ReplayPopupWindowCenterSmallBinding((LinearLayout) rootView, durationImageTip,
          durationProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
