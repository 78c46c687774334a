package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binding for replay_popup_window_setting: a content LinearLayout, a background view and a close
 * ImageView under a LinearLayout root.
 */
public final class ReplayPopupWindowSettingBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout contentRoot;

  @l0_2
  public final View popBg;

  @l0_2
  public final ImageView tvClose;

  private ReplayPopupWindowSettingBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout contentRoot, @l0_2 View popBg, @l0_2 ImageView tvClose) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.popBg = popBg;
    this.tvClose = tvClose;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayPopupWindowSettingBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayPopupWindowSettingBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_popup_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayPopupWindowSettingBinding bind(@l0_2 View rootView) {
    int id;
    // The order content_root, pop_bg, tv_close decides which id the error names when more than one
    // view is missing.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = (LinearLayout) c_2.a(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      // popBg is kept as a plain View with no cast, so a view of any type with this id is
      // accepted.
      View popBg = c_2.a(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) c_2.a(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ReplayPopupWindowSettingBinding((LinearLayout) rootView, contentRoot, popBg,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
