/*
 * Binds the setting_item tree, whose root must be a LinearLayout, to a WarpLinearLayout found
 * under ll_setting_content and a TextView found under tv_setting_title. inflate builds the tree
 * and passes its root to bind. bind resolves both ids in order and returns the binding, or throws
 * naming the first missing id.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.ixbebex.live.replay.view.WarpLinearLayout;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * WarpLinearLayout comes from another package; the element under ll_setting_content must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final WarpLinearLayout llSettingContent;

  @NonNull
  public final TextView tvSettingTitle;

  private SettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull WarpLinearLayout llSettingContent, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.llSettingContent = llSettingContent;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // ll_setting_content is checked first, so if both ids are missing the message names
      // ll_setting_content.
      id = R.id.ll_setting_content;
      WarpLinearLayout llSettingContent = (WarpLinearLayout) rootView.findViewById(id);
      if (llSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = (TextView) rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException only when neither child is missing.
      return new SettingItemBinding((LinearLayout) rootView, llSettingContent, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater; with attachToParent true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }
}
