package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Holds the views of replay_popup_window_setting. The root must be a LinearLayout. Instances come
 * only from bind or inflate.
 */
public final class ReplayPopupWindowSettingBinding implements b_2 {
  @i0
  private final LinearLayout rootView;

  @i0
  public final LinearLayout contentRoot;

  @i0
  public final View popBg;

  @i0
  public final ImageView tvClose;

  private ReplayPopupWindowSettingBinding(@i0 LinearLayout rootView,
      @i0 LinearLayout contentRoot, @i0 View popBg, @i0 ImageView tvClose) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.popBg = popBg;
    this.tvClose = tvClose;
  }

  @Override
  @i0
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks content_root, pop_bg and tv_close in that order. The first one absent throws
   * NullPointerException naming that ID. A view of another type under one of these IDs throws
   * ClassCastException instead.
   */
  @i0
  public static ReplayPopupWindowSettingBinding bind(@i0 View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = (LinearLayout) rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      View popBg = rootView.findViewById(id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new ReplayPopupWindowSettingBinding((LinearLayout) rootView, contentRoot, popBg,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0
  public static ReplayPopupWindowSettingBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed even when not attaching so the root gets layout params from it.
   * attachToParent true needs a non-null parent, or addView throws.
   */
  @i0
  public static ReplayPopupWindowSettingBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_popup_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
