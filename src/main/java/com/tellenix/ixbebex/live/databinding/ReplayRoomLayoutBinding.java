/*
 * Holds typed references to the views of the replay_room_layout layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by ID in a fixed order and passes them all to the private constructor. The
 * resulting object never changes: every reference is final and assigned once, and getRoot returns
 * the outer RelativeLayout that the caller places on screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.replay.view.RePlaySeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot. Instances
 * come only from bind, since the constructor is private.
 */
public final class ReplayRoomLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout idErrorLayout;

  @NonNull
  public final TextView idMsgTips;

  @NonNull
  public final LinearLayout idPortVideoDocSwitch;

  @NonNull
  public final TextView idTry;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final TextView landPlayList;

  @NonNull
  public final TextView progressRecord;

  @NonNull
  public final TextView replayCurrentTime;

  @NonNull
  public final FrameLayout replayDotLayout;

  @NonNull
  public final TextView replayDuration;

  @NonNull
  public final RelativeLayout replayLandBottomLayout;

  @NonNull
  public final TextView replayLandCurrentTime;

  @NonNull
  public final TextView replayLandDuration;

  @NonNull
  public final ImageView replayLandPlayIcon;

  /**
   * Both seek bars are typed as RePlaySeekBar, so bind's generic lookup is assigned straight to
   * that type. A view of another class under these IDs fails at that assignment with a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final RePlaySeekBar replayLandProgressbar;

  @NonNull
  public final TextView replayLandQuality;

  @NonNull
  public final TextView replayLandSpeed;

  @NonNull
  public final ImageView replayPlayIcon;

  @NonNull
  public final RelativeLayout replayPortBottomLayout;

  @NonNull
  public final RePlaySeekBar replayProgressbar;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching the descendants for it.
   */
  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final ImageView videoDocLandSwitch;

  @NonNull
  public final ImageView videoDocMore;

  @NonNull
  public final ImageView videoDocSwitch;

  /**
   * Receives every view already resolved and non-null. The argument order must match the call in
   * bind exactly: many parameters share a type, so a swap would still compile and silently bind
   * the wrong view.
   */
  private ReplayRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout idErrorLayout,
      @NonNull TextView idMsgTips, @NonNull LinearLayout idPortVideoDocSwitch,
      @NonNull TextView idTry, @NonNull ImageView ivPortraitLiveClose,
      @NonNull ImageView ivPortraitLiveFull, @NonNull TextView landPlayList,
      @NonNull TextView progressRecord, @NonNull TextView replayCurrentTime,
      @NonNull FrameLayout replayDotLayout, @NonNull TextView replayDuration,
      @NonNull RelativeLayout replayLandBottomLayout, @NonNull TextView replayLandCurrentTime,
      @NonNull TextView replayLandDuration, @NonNull ImageView replayLandPlayIcon,
      @NonNull RePlaySeekBar replayLandProgressbar, @NonNull TextView replayLandQuality,
      @NonNull TextView replayLandSpeed, @NonNull ImageView replayPlayIcon,
      @NonNull RelativeLayout replayPortBottomLayout, @NonNull RePlaySeekBar replayProgressbar,
      @NonNull RelativeLayout rlPcPortraitLayout, @NonNull RelativeLayout rlPortraitLiveTopLayout,
      @NonNull TextView tvPortraitLiveTitle, @NonNull ImageView videoDocLandSwitch,
      @NonNull ImageView videoDocMore, @NonNull ImageView videoDocSwitch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.idErrorLayout = idErrorLayout;
    this.idMsgTips = idMsgTips;
    this.idPortVideoDocSwitch = idPortVideoDocSwitch;
    this.idTry = idTry;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.landPlayList = landPlayList;
    this.progressRecord = progressRecord;
    this.replayCurrentTime = replayCurrentTime;
    this.replayDotLayout = replayDotLayout;
    this.replayDuration = replayDuration;
    this.replayLandBottomLayout = replayLandBottomLayout;
    this.replayLandCurrentTime = replayLandCurrentTime;
    this.replayLandDuration = replayLandDuration;
    this.replayLandPlayIcon = replayLandPlayIcon;
    this.replayLandProgressbar = replayLandProgressbar;
    this.replayLandQuality = replayLandQuality;
    this.replayLandSpeed = replayLandSpeed;
    this.replayPlayIcon = replayPlayIcon;
    this.replayPortBottomLayout = replayPortBottomLayout;
    this.replayProgressbar = replayProgressbar;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.videoDocLandSwitch = videoDocLandSwitch;
    this.videoDocMore = videoDocMore;
    this.videoDocSwitch = videoDocSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; the binding holds no state beyond its final
    // view references.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ReplayRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, so the parent can still supply
   * layout params for the root while attachment is done explicitly afterwards.
   */
  @NonNull
  public static ReplayRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root as its starting view.
    View root = inflater.inflate(R.layout.replay_room_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and which contains every ID below as a
   * descendant. Every view is required; there are no optional lookups.
   */
  @NonNull
  public static ReplayRoomLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and control leaves the block, it still
    // holds the ID of the view that was not found.
    int id;
    // A labeled block acting as the single failure exit: each break skips the remaining lookups
    // and the return, and lands at the error path below. Lookups run in the order shown, so if
    // both bottom_layout and video_doc_switch are absent, the error names only bottom_layout.
    missingId: {
      id = R.id.bottom_layout;
      // Searches the descendants of rootView for the ID; a null result means the tree lacks that
      // view.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_error_layout;
      LinearLayout idErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (idErrorLayout == null) {
        break missingId;
      }

      id = R.id.id_msg_tips;
      TextView idMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (idMsgTips == null) {
        break missingId;
      }

      id = R.id.id_port_video_doc_switch;
      LinearLayout idPortVideoDocSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idPortVideoDocSwitch == null) {
        break missingId;
      }

      id = R.id.id_try;
      TextView idTry = ViewBindings.findChildViewById(rootView, id);
      if (idTry == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_full;
      ImageView ivPortraitLiveFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveFull == null) {
        break missingId;
      }

      id = R.id.land_play_list;
      TextView landPlayList = ViewBindings.findChildViewById(rootView, id);
      if (landPlayList == null) {
        break missingId;
      }

      id = R.id.progress_record;
      TextView progressRecord = ViewBindings.findChildViewById(rootView, id);
      if (progressRecord == null) {
        break missingId;
      }

      id = R.id.replay_current_time;
      TextView replayCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (replayCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_dot_layout;
      FrameLayout replayDotLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayDotLayout == null) {
        break missingId;
      }

      id = R.id.replay_duration;
      TextView replayDuration = ViewBindings.findChildViewById(rootView, id);
      if (replayDuration == null) {
        break missingId;
      }

      id = R.id.replay_land_bottom_layout;
      RelativeLayout replayLandBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLandBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_land_current_time;
      TextView replayLandCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (replayLandCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_land_duration;
      TextView replayLandDuration = ViewBindings.findChildViewById(rootView, id);
      if (replayLandDuration == null) {
        break missingId;
      }

      id = R.id.replay_land_play_icon;
      ImageView replayLandPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayLandPlayIcon == null) {
        break missingId;
      }

      id = R.id.replay_land_progressbar;
      RePlaySeekBar replayLandProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (replayLandProgressbar == null) {
        break missingId;
      }

      id = R.id.replay_land_quality;
      TextView replayLandQuality = ViewBindings.findChildViewById(rootView, id);
      if (replayLandQuality == null) {
        break missingId;
      }

      id = R.id.replay_land_speed;
      TextView replayLandSpeed = ViewBindings.findChildViewById(rootView, id);
      if (replayLandSpeed == null) {
        break missingId;
      }

      id = R.id.replay_play_icon;
      ImageView replayPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayPlayIcon == null) {
        break missingId;
      }

      id = R.id.replay_port_bottom_layout;
      RelativeLayout replayPortBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayPortBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_progressbar;
      RePlaySeekBar replayProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (replayProgressbar == null) {
        break missingId;
      }

      // No lookup happens here, because this entry is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before any of the remaining
      // lookups run.
      RelativeLayout rlPcPortraitLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.video_doc_land_switch;
      ImageView videoDocLandSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDocLandSwitch == null) {
        break missingId;
      }

      id = R.id.video_doc_more;
      ImageView videoDocMore = ViewBindings.findChildViewById(rootView, id);
      if (videoDocMore == null) {
        break missingId;
      }

      id = R.id.video_doc_switch;
      ImageView videoDocSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDocSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast repeats the one already made for
      // rlPcPortraitLayout.
      return new ReplayRoomLayoutBinding((RelativeLayout) rootView, bottomLayout, idErrorLayout,
          idMsgTips, idPortVideoDocSwitch, idTry, ivPortraitLiveClose, ivPortraitLiveFull,
          landPlayList, progressRecord, replayCurrentTime, replayDotLayout, replayDuration,
          replayLandBottomLayout, replayLandCurrentTime, replayLandDuration, replayLandPlayIcon,
          replayLandProgressbar, replayLandQuality, replayLandSpeed, replayPlayIcon,
          replayPortBottomLayout, replayProgressbar, rlPcPortraitLayout, rlPortraitLiveTopLayout,
          tvPortraitLiveTitle, videoDocLandSwitch, videoDocMore, videoDocSwitch);
    }
    // Turns the numeric ID left from the failed step into its resource name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with an unchecked exception rather than a partial
    // object, so no caller ever holds a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
