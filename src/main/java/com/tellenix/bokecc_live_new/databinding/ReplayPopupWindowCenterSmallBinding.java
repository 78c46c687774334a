/*
 * Binds the replay_popup_window_center_small layout to its ImageView and ProgressBar under a
 * LinearLayout root. bind finds the image first, then the bar, and throws a NullPointerException
 * naming whichever lookup failed first. The inflate overloads only create the tree and call bind.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class ReplayPopupWindowCenterSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView durationImageTip;

  @NonNull
  public final ProgressBar durationProgressbar;

  /**
   * Private; only bind constructs it, after both lookups return non-null.
   */
  private ReplayPopupWindowCenterSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView durationImageTip, @NonNull ProgressBar durationProgressbar) {
    this.rootView = rootView;
    this.durationImageTip = durationImageTip;
    this.durationProgressbar = durationProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPopupWindowCenterSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPopupWindowCenterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view rather than parent; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_popup_window_center_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPopupWindowCenterSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // If duration_image_tip is missing, the block breaks before duration_progressbar is even
    // looked up, so only the first absent id is reported.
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ReplayPopupWindowCenterSmallBinding((LinearLayout) rootView, durationImageTip,
          durationProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
