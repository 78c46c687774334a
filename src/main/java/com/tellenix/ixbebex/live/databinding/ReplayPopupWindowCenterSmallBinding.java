/*
 * Holds references into the replay_popup_window_center_small layout: a LinearLayout root that
 * contains an ImageView and a ProgressBar. bind looks up both children by ID. If one is absent, it
 * throws a NullPointerException naming the first one missing. Otherwise it returns a holder whose
 * getRoot is the LinearLayout that was passed in.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayPopupWindowCenterSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView durationImageTip;

  @NonNull
  public final ProgressBar durationProgressbar;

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
    // Not attached inside inflate, so the returned view is this layout's own root rather than the
    // parent; adding it to the parent afterwards still follows the caller's flag.
    View root = inflater.inflate(R.layout.replay_popup_window_center_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPopupWindowCenterSmallBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself, and returns null for
    // a root that is not a ViewGroup; that case then surfaces as the duration_image_tip missing-ID
    // error.
    missingId: {
      id = R.id.duration_image_tip;
      ImageView durationImageTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (durationImageTip == null) {
        break missingId;
      }

      id = R.id.duration_progressbar;
      ProgressBar durationProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (durationProgressbar == null) {
        break missingId;
      }

      return new ReplayPopupWindowCenterSmallBinding((LinearLayout) rootView, durationImageTip,
          durationProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
