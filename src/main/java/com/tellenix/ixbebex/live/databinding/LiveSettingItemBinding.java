/*
 * Wraps the live_setting_item layout in typed references. inflate builds the view tree and passes
 * its root to bind, and bind can also be called on a view that already exists. bind looks up both
 * required children in order and builds the object only when both are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.replay.view.WarpLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WarpLinearLayout llSettingContent;

  @NonNull
  public final TextView tvSettingTitle;

  private LiveSettingItemBinding(@NonNull LinearLayout rootView,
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
  public static LiveSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params and the addView
    // below does the attaching. With attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.live_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_setting_content;
      WarpLinearLayout llSettingContent = (WarpLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new LiveSettingItemBinding((LinearLayout) rootView, llSettingContent, tvSettingTitle);
    }
    // Example: if ll_setting_content is found but tv_setting_title is not, id still holds
    // R.id.tv_setting_title, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
