/*
 * Holds typed references to the landscape player's control overlay: a FrameLayout root with top
 * and bottom bars, a back button, a title, a user-count text, an input placeholder and several
 * image switches. inflate builds the layout and always delegates to bind, which resolves ten
 * children by id in a fixed order and stops at the first one that is absent. The play controller
 * is not a child but the root itself, so the binding exposes the root twice, once through getRoot
 * and once through playController.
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
import com.tellenix.ixbebex.live.live.landscape.LandscapeInputPlaceHolder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveLandscapeControllerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView barrageType;

  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final LandscapeInputPlaceHolder inputPlaceHolder;

  @NonNull
  public final ImageView moreButton;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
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

  /**
   * Private, so instances only come from bind, which guarantees every argument was found; the
   * fields are final and public, so callers read the views directly but cannot replace them.
   */
  private LiveLandscapeControllerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backButton, @NonNull ImageView barrageType,
      @NonNull LinearLayout bottomController, @NonNull LandscapeInputPlaceHolder inputPlaceHolder,
      @NonNull ImageView moreButton, @NonNull FrameLayout playController, @NonNull TextView title,
      @NonNull LinearLayout topController, @NonNull TextView userCount,
      @NonNull ImageView videoDocSwitch, @NonNull ImageView videoSwitch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrageType = barrageType;
    this.bottomController = bottomController;
    this.inputPlaceHolder = inputPlaceHolder;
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
  public static LiveLandscapeControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_landscape_controller_view, parent, false);
    // A true attachToParent with a null parent calls addView on null, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeControllerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order; if both back_button and title were absent, only
      // back_button would be reported, because the first break leaves the block.
      id = R.id.back_button;
      FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrage_type;
      ImageView barrageType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barrageType == null) {
        break missingId;
      }

      id = R.id.bottom_controller;
      LinearLayout bottomController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.input_place_holder;
      LandscapeInputPlaceHolder inputPlaceHolder =
          (LandscapeInputPlaceHolder) ViewBindings.findChildViewById(rootView, id);
      if (inputPlaceHolder == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root is reused, so this step cannot fail, and
      // a later failure still reports the id set for that later lookup.
      FrameLayout playController = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_controller;
      LinearLayout topController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.video_doc_switch;
      ImageView videoDocSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoDocSwitch == null) {
        break missingId;
      }

      id = R.id.video_switch;
      ImageView videoSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoSwitch == null) {
        break missingId;
      }

      // rootView is cast again for the root field; if it were not a FrameLayout, the earlier cast
      // for playController would already have thrown ClassCastException.
      return new LiveLandscapeControllerViewBinding((FrameLayout) rootView, backButton, barrageType,
          bottomController, inputPlaceHolder, moreButton, playController, title, topController,
          userCount, videoDocSwitch, videoSwitch);
    }
    // Reached only through a break, with id naming the failed lookup; for example, a layout
    // without video_switch produces a message ending in :id/video_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
