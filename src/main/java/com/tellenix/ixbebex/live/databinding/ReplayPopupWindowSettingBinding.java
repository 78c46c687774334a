/*
 * Binds the replay_popup_window_setting layout: a LinearLayout root holding a content container, a
 * background view and a close image. inflate hands the new tree to bind. bind resolves the three
 * children in order and, if one is not found, fails with a NullPointerException carrying the
 * resource name of the first missing one.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayPopupWindowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final View popBg;

  @NonNull
  public final ImageView tvClose;

  private ReplayPopupWindowSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull View popBg, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.popBg = popBg;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_popup_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPopupWindowSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      // No cast here, so pop_bg may be any View subclass; only its presence is checked.
      View popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The view with this ID must be an ImageView; any other type throws a ClassCastException at
      // this cast rather than the missing-ID error.
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ReplayPopupWindowSettingBinding((LinearLayout) rootView, contentRoot, popBg,
          tvClose);
    }
    // Reached only by break: id holds the ID of the lookup that returned null, so content_root is
    // reported first if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
