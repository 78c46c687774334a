/*
 * Gives typed, non-null handles to the views of the PC landscape layout, so callers need not look
 * them up again. An instance is made only through bind, either directly or via an inflate
 * overload, which builds the tree from R.layout.live_pc_landscape_layout and passes its root to
 * bind. bind finds each required child by ID and hands them all to the private constructor. All
 * fields are final, so one binding always describes the same view tree.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LivePcLandscapeLayoutBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind also stores it in rlPcLandscapeLayout, so the two fields
   * point at the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout idLandLivePushMaskLayer;

  @NonNull
  public final ImageView ivEnablePpt;

  @NonNull
  public final ImageView ivLandLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivLandLiveChangeSource;

  @NonNull
  public final ImageView ivSwitchWindow;

  @NonNull
  public final LinearLayout llLandLiveLeftLayout;

  @NonNull
  public final LinearLayout llPcLandRightLayout;

  @NonNull
  public final RelativeLayout rlPcLandscapeLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each field can
   * be marked NonNull.
   */
  private LivePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull FrameLayout idLandLivePushMaskLayer,
      @NonNull ImageView ivEnablePpt, @NonNull ImageView ivLandLiveChangeAudioVideo,
      @NonNull ImageView ivLandLiveChangeSource, @NonNull ImageView ivSwitchWindow,
      @NonNull LinearLayout llLandLiveLeftLayout, @NonNull LinearLayout llPcLandRightLayout,
      @NonNull RelativeLayout rlPcLandscapeLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.idLandLivePushMaskLayer = idLandLivePushMaskLayer;
    this.ivEnablePpt = ivEnablePpt;
    this.ivLandLiveChangeAudioVideo = ivLandLiveChangeAudioVideo;
    this.ivLandLiveChangeSource = ivLandLiveChangeSource;
    this.ivSwitchWindow = ivSwitchWindow;
    this.llLandLiveLeftLayout = llLandLiveLeftLayout;
    this.llPcLandRightLayout = llPcLandRightLayout;
    this.rlPcLandscapeLayout = rlPcLandscapeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind receives that root. A non-null parent still supplies layout parameters.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_pc_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below. Because id is
    // set before each lookup, after a break it holds the ID that was not found. Lookups run in the
    // order written, so only the first missing view is reported.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.id_land_live_push_mask_layer;
      FrameLayout idLandLivePushMaskLayer = rootView.findViewById(id);
      if (idLandLivePushMaskLayer == null) {
        break missingId;
      }

      id = R.id.iv_enable_ppt;
      ImageView ivEnablePpt = rootView.findViewById(id);
      if (ivEnablePpt == null) {
        break missingId;
      }

      id = R.id.iv_land_live_change_audio_video;
      ImageView ivLandLiveChangeAudioVideo = rootView.findViewById(id);
      if (ivLandLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_land_live_change_source;
      ImageView ivLandLiveChangeSource = rootView.findViewById(id);
      if (ivLandLiveChangeSource == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = rootView.findViewById(id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      id = R.id.ll_land_live_left_layout;
      LinearLayout llLandLiveLeftLayout = rootView.findViewById(id);
      if (llLandLiveLeftLayout == null) {
        break missingId;
      }

      id = R.id.ll_pc_land_right_layout;
      LinearLayout llPcLandRightLayout = rootView.findViewById(id);
      if (llPcLandRightLayout == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here, after all eight child lookups have passed.
      RelativeLayout rlPcLandscapeLayout = (RelativeLayout) rootView;

      return new LivePcLandscapeLayoutBinding((RelativeLayout) rootView, bottomView,
          idLandLivePushMaskLayer, ivEnablePpt, ivLandLiveChangeAudioVideo, ivLandLiveChangeSource,
          ivSwitchWindow, llLandLiveLeftLayout, llPcLandRightLayout, rlPcLandscapeLayout);
    }
    // Example: if every view except iv_switch_window is present, the block breaks with id equal to
    // R.id.iv_switch_window. The message then ends with that ID's full resource name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
