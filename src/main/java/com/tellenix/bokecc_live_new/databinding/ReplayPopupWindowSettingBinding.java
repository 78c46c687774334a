/*
 * Binds the views of the replay_popup_window_setting layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up three required children by id and returns a
 * binding holding them, or throws naming the first id it could not find. The root must be a
 * LinearLayout, and the fields cannot change after the constructor runs.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class ReplayPopupWindowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Declared as a plain View, so bind stores whatever widget carries pop_bg without casting it.
   */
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
  public static ReplayPopupWindowSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order content_root, pop_bg, tv_close, and id keeps the last one tried, so
    // the exception after the block names the first absent view.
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

      // The root is cast only here, after all three lookups succeeded, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new ReplayPopupWindowSettingBinding((LinearLayout) rootView, contentRoot, popBg,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReplayPopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.replay_popup_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
