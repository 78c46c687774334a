/*
 * Binds the replay_room_layout tree to twenty-eight typed public fields so callers can reach its
 * views without searching by id. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up twenty-seven child ids in turn, casts each view to its declared type, and
 * builds the binding, or throws naming the first id it could not find. The root must be a
 * RelativeLayout. It is stored both as the root and as rlPcPortraitLayout, so those two refer to
 * one object.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.RePlaySeekBar;
import com.tellenix.bokecc_live_new.view.ReplayRightView;

public final class ReplayRoomLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot returns it, and the same object is also exposed as
   * rlPcPortraitLayout.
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
  public final TextView progressRecord;

  @NonNull
  public final TextView replayCurrentTime;

  /**
   * The FrameLayout found under replay_dot_layout; the binding only stores it and adds no children
   * to it.
   */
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
   * Found under replay_land_progressbar and cast to RePlaySeekBar, the same type as
   * replayProgressbar; a view of any other type with that id makes bind throw ClassCastException.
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
   * Cast to ReplayRightView, so the element under right_root in the layout must be that view class
   * or a subclass of it.
   */
  @NonNull
  public final ReplayRightView rightRoot;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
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
   * Only bind calls this, and only after every lookup succeeded, so none of the child arguments is
   * null; the arguments follow the order of the fields.
   */
  private ReplayRoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout idErrorLayout, @NonNull TextView idMsgTips,
      @NonNull LinearLayout idPortVideoDocSwitch, @NonNull TextView idTry,
      @NonNull ImageView ivPortraitLiveClose, @NonNull ImageView ivPortraitLiveFull,
      @NonNull TextView progressRecord, @NonNull TextView replayCurrentTime,
      @NonNull FrameLayout replayDotLayout, @NonNull TextView replayDuration,
      @NonNull RelativeLayout replayLandBottomLayout, @NonNull TextView replayLandCurrentTime,
      @NonNull TextView replayLandDuration, @NonNull ImageView replayLandPlayIcon,
      @NonNull RePlaySeekBar replayLandProgressbar, @NonNull TextView replayLandQuality,
      @NonNull TextView replayLandSpeed, @NonNull ImageView replayPlayIcon,
      @NonNull RelativeLayout replayPortBottomLayout, @NonNull RePlaySeekBar replayProgressbar,
      @NonNull ReplayRightView rightRoot, @NonNull RelativeLayout rlPcPortraitLayout,
      @NonNull RelativeLayout rlPortraitLiveTopLayout, @NonNull TextView tvPortraitLiveTitle,
      @NonNull ImageView videoDocLandSwitch, @NonNull ImageView videoDocMore,
      @NonNull ImageView videoDocSwitch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.idErrorLayout = idErrorLayout;
    this.idMsgTips = idMsgTips;
    this.idPortVideoDocSwitch = idPortVideoDocSwitch;
    this.idTry = idTry;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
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
    this.rightRoot = rightRoot;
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
    return rootView;
  }

  @NonNull
  public static ReplayRoomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in alphabetical order of their ids, and id keeps the last one tried. For
    // example, if replay_duration and video_doc_switch were both absent, the block would stop at
    // replay_duration and the message would name only that id.
    missingId: {
      id = R.id.bottom_layout;
      // Each lookup casts before the null check, so a view of the wrong type under a known id
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_error_layout;
      LinearLayout idErrorLayout = (LinearLayout) rootView.findViewById(id);
      if (idErrorLayout == null) {
        break missingId;
      }

      id = R.id.id_msg_tips;
      TextView idMsgTips = (TextView) rootView.findViewById(id);
      if (idMsgTips == null) {
        break missingId;
      }

      id = R.id.id_port_video_doc_switch;
      LinearLayout idPortVideoDocSwitch = (LinearLayout) rootView.findViewById(id);
      if (idPortVideoDocSwitch == null) {
        break missingId;
      }

      id = R.id.id_try;
      TextView idTry = (TextView) rootView.findViewById(id);
      if (idTry == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = (ImageView) rootView.findViewById(id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_full;
      ImageView ivPortraitLiveFull = (ImageView) rootView.findViewById(id);
      if (ivPortraitLiveFull == null) {
        break missingId;
      }

      id = R.id.progress_record;
      TextView progressRecord = (TextView) rootView.findViewById(id);
      if (progressRecord == null) {
        break missingId;
      }

      id = R.id.replay_current_time;
      TextView replayCurrentTime = (TextView) rootView.findViewById(id);
      if (replayCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_dot_layout;
      FrameLayout replayDotLayout = (FrameLayout) rootView.findViewById(id);
      if (replayDotLayout == null) {
        break missingId;
      }

      id = R.id.replay_duration;
      TextView replayDuration = (TextView) rootView.findViewById(id);
      if (replayDuration == null) {
        break missingId;
      }

      id = R.id.replay_land_bottom_layout;
      RelativeLayout replayLandBottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (replayLandBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_land_current_time;
      TextView replayLandCurrentTime = (TextView) rootView.findViewById(id);
      if (replayLandCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_land_duration;
      TextView replayLandDuration = (TextView) rootView.findViewById(id);
      if (replayLandDuration == null) {
        break missingId;
      }

      id = R.id.replay_land_play_icon;
      ImageView replayLandPlayIcon = (ImageView) rootView.findViewById(id);
      if (replayLandPlayIcon == null) {
        break missingId;
      }

      id = R.id.replay_land_progressbar;
      // Both progress bars use the RePlaySeekBar cast, so the layout must declare that class for
      // replay_land_progressbar and replay_progressbar alike.
      RePlaySeekBar replayLandProgressbar = (RePlaySeekBar) rootView.findViewById(id);
      if (replayLandProgressbar == null) {
        break missingId;
      }

      id = R.id.replay_land_quality;
      TextView replayLandQuality = (TextView) rootView.findViewById(id);
      if (replayLandQuality == null) {
        break missingId;
      }

      id = R.id.replay_land_speed;
      TextView replayLandSpeed = (TextView) rootView.findViewById(id);
      if (replayLandSpeed == null) {
        break missingId;
      }

      id = R.id.replay_play_icon;
      ImageView replayPlayIcon = (ImageView) rootView.findViewById(id);
      if (replayPlayIcon == null) {
        break missingId;
      }

      id = R.id.replay_port_bottom_layout;
      RelativeLayout replayPortBottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (replayPortBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_progressbar;
      RePlaySeekBar replayProgressbar = (RePlaySeekBar) rootView.findViewById(id);
      if (replayProgressbar == null) {
        break missingId;
      }

      id = R.id.right_root;
      ReplayRightView rightRoot = (ReplayRightView) rootView.findViewById(id);
      if (rightRoot == null) {
        break missingId;
      }

      // The root itself serves as rlPcPortraitLayout. This cast runs before the remaining lookups,
      // so a root that is not a RelativeLayout throws ClassCastException here, even if a later
      // view is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = (TextView) rootView.findViewById(id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.video_doc_land_switch;
      ImageView videoDocLandSwitch = (ImageView) rootView.findViewById(id);
      if (videoDocLandSwitch == null) {
        break missingId;
      }

      id = R.id.video_doc_more;
      ImageView videoDocMore = (ImageView) rootView.findViewById(id);
      if (videoDocMore == null) {
        break missingId;
      }

      id = R.id.video_doc_switch;
      ImageView videoDocSwitch = (ImageView) rootView.findViewById(id);
      if (videoDocSwitch == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as rlPcPortraitLayout, matching the
      // two fields that share it.
      return new ReplayRoomLayoutBinding(rootLayout, bottomLayout, idErrorLayout, idMsgTips,
          idPortVideoDocSwitch, idTry, ivPortraitLiveClose, ivPortraitLiveFull, progressRecord,
          replayCurrentTime, replayDotLayout, replayDuration, replayLandBottomLayout,
          replayLandCurrentTime, replayLandDuration, replayLandPlayIcon, replayLandProgressbar,
          replayLandQuality, replayLandSpeed, replayPlayIcon, replayPortBottomLayout,
          replayProgressbar, rightRoot, rootLayout, rlPortraitLiveTopLayout, tvPortraitLiveTitle,
          videoDocLandSwitch, videoDocMore, videoDocSwitch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReplayRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params from it without
    // adding the view; the addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.replay_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }
}
