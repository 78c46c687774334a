/*
 * Binds the popupwindow_topic_guide layout, a LinearLayout root, to an ImageView and a
 * RelativeLayout found beneath it. Both inflate overloads create the tree without attaching it,
 * attach it by hand if asked, and then call bind. bind checks the two views in order and throws
 * naming the first one it cannot find, so a returned binding has both fields set.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowTopicGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Looked up separately from ivGuide; the two are not required to be nested in each other.
   */
  @NonNull
  public final RelativeLayout rlGuide;

  private PopupwindowTopicGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout rlGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rlGuide = rlGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTopicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTopicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the parent only supplies layout params; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.popupwindow_topic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTopicGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is recorded before each lookup so the message below can name the one that failed.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // Example: if iv_guide is present but rl_guide is not, id ends as R.id.rl_guide and the
      // message names it.
      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupwindowTopicGuideBinding((LinearLayout) rootView, ivGuide, rlGuide);
    }
    // Only reached after a break; the id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
