package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Binds the small centered replay popup, which holds an icon above a progress bar.
 */
public final class ReplayPopupWindowCenterSmallBinding implements b_2 {
  @i0
  private final LinearLayout rootView;

  @i0
  public final ImageView durationImageTip;

  @i0
  public final ProgressBar durationProgressbar;

  private ReplayPopupWindowCenterSmallBinding(@i0 LinearLayout rootView,
      @i0 ImageView durationImageTip, @i0 ProgressBar durationProgressbar) {
    this.rootView = rootView;
    this.durationImageTip = durationImageTip;
    this.durationProgressbar = durationProgressbar;
  }

  @Override
  @i0
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0
  public static ReplayPopupWindowCenterSmallBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static ReplayPopupWindowCenterSmallBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching happens solely through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_popup_window_center_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0
  public static ReplayPopupWindowCenterSmallBinding bind(@i0 View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // The icon is checked before the progress bar, so if both are missing only the icon is named.
    missingId: {
      id = R.id.duration_image_tip;
      ImageView durationImageTip = rootView.findViewById(id);
      if (durationImageTip == null) {
        break missingId;
      }

      id = R.id.duration_progressbar;
      ProgressBar durationProgressbar = rootView.findViewById(id);
      if (durationProgressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ReplayPopupWindowCenterSmallBinding((LinearLayout) rootView, durationImageTip,
          durationProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
