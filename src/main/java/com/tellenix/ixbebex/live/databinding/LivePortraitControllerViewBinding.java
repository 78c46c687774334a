/*
 * Inflates the live_portrait_controller_view layout and holds its FrameLayout root plus nine
 * descendants (five ImageViews, two TextViews and two LinearLayouts) as final typed fields.
 * inflate builds the tree and passes it to bind, which checks each id in turn and calls the
 * private constructor only when all are present. playController is not a separate child: it is the
 * root itself, so it and rootView refer to the same FrameLayout.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePortraitControllerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView moreButton;

  /**
   * Set from the root cast in bind, not from a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout playController;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topController;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final ImageView videoDocSwitch;

  @NonNull
  public final ImageView videoSwitch;

  private LivePortraitControllerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bottomController,
      @NonNull ImageView fullscreenButton, @NonNull ImageView moreButton,
      @NonNull FrameLayout playController, @NonNull TextView title,
      @NonNull LinearLayout topController, @NonNull TextView userCount,
      @NonNull ImageView videoDocSwitch, @NonNull ImageView videoSwitch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomController = bottomController;
    this.fullscreenButton = fullscreenButton;
    this.moreButton = moreButton;
    this.playController = playController;
    this.title = title;
    this.topController = topController;
    this.userCount = userCount;
    this.videoDocSwitch = videoDocSwitch;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the new root. When attachToParent
    // is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_portrait_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitControllerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow a fixed order and id is updated before each one, so on a break it
    // identifies the first view that could not be found under the root.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_controller;
      LinearLayout bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // This cast sits after four lookups. If one of those fails, the NullPointerException below
      // is thrown before a wrong root type is noticed; otherwise a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout playController = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_controller;
      LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.video_doc_switch;
      ImageView videoDocSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDocSwitch == null) {
        break missingId;
      }

      id = R.id.video_switch;
      ImageView videoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoSwitch == null) {
        break missingId;
      }

      return new LivePortraitControllerViewBinding((FrameLayout) rootView, backButton,
          bottomController, fullscreenButton, moreButton, playController, title, topController,
          userCount, videoDocSwitch, videoSwitch);
    }
    // Converts the failed id into its resource name for the message, e.g. a name ending in
    // video_switch when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
