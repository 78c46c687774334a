/*
 * Binds the eleven views of the PC portrait play layout to typed final fields: six ImageViews, two
 * RelativeLayouts and three TextViews. The inflate overloads build the tree from
 * R.layout.live_pc_portrait_play_layout and pass its root to bind. bind resolves each child by ID,
 * in order, and builds the instance through the private constructor. A lookup that finds nothing
 * throws instead of returning a partial binding, so callers can use any field without a null
 * check.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LivePcPortraitPlayLayoutBinding implements ViewBinding {
  /**
   * The object returned by getRoot, and the same object as rlPcPortraitLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnablePpt;

  @NonNull
  public final ImageView ivPortraitAnnounceNew;

  @NonNull
  public final ImageView ivPortraitLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final ImageView ivSwitchWindow;

  /**
   * Not a child: bind assigns the root view here. Use it interchangeably with getRoot.
   */
  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final TextView tvPortraitLiveAnnounce;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final TextView tvPortraitLiveUserCount;

  /**
   * Reached only from bind once all ten child lookups have succeeded. The root argument is passed
   * twice, once as rootView and once as rlPcPortraitLayout.
   */
  private LivePcPortraitPlayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnablePpt, @NonNull ImageView ivPortraitAnnounceNew,
      @NonNull ImageView ivPortraitLiveChangeAudioVideo, @NonNull ImageView ivPortraitLiveClose,
      @NonNull ImageView ivPortraitLiveFull, @NonNull ImageView ivSwitchWindow,
      @NonNull RelativeLayout rlPcPortraitLayout,
      @NonNull RelativeLayout rlPortraitLiveTopLayout, @NonNull TextView tvPortraitLiveAnnounce,
      @NonNull TextView tvPortraitLiveTitle, @NonNull TextView tvPortraitLiveUserCount) {
    this.rootView = rootView;
    this.ivEnablePpt = ivEnablePpt;
    this.ivPortraitAnnounceNew = ivPortraitAnnounceNew;
    this.ivPortraitLiveChangeAudioVideo = ivPortraitLiveChangeAudioVideo;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.ivSwitchWindow = ivSwitchWindow;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.tvPortraitLiveAnnounce = tvPortraitLiveAnnounce;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.tvPortraitLiveUserCount = tvPortraitLiveUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root, which bind needs.
    // Attaching happens separately below. attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.live_pc_portrait_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up in the root and its descendants, and breaks out if
    // nothing is found. id therefore names the missing view when control reaches the throw below.
    // If several views are absent, the earliest one in this order is reported.
    missingId: {
      id = R.id.iv_enable_ppt;
      ImageView ivEnablePpt = rootView.findViewById(id);
      if (ivEnablePpt == null) {
        break missingId;
      }

      id = R.id.iv_portrait_announce_new;
      ImageView ivPortraitAnnounceNew = rootView.findViewById(id);
      if (ivPortraitAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_change_audio_video;
      ImageView ivPortraitLiveChangeAudioVideo = rootView.findViewById(id);
      if (ivPortraitLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = rootView.findViewById(id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_full;
      ImageView ivPortraitLiveFull = rootView.findViewById(id);
      if (ivPortraitLiveFull == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = rootView.findViewById(id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of another type throws ClassCastException only
      // after the first six lookups pass, and before rl_portrait_live_top_layout and the three
      // TextViews are checked.
      RelativeLayout rlPcPortraitLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = rootView.findViewById(id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_announce;
      TextView tvPortraitLiveAnnounce = rootView.findViewById(id);
      if (tvPortraitLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = rootView.findViewById(id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_user_count;
      TextView tvPortraitLiveUserCount = rootView.findViewById(id);
      if (tvPortraitLiveUserCount == null) {
        break missingId;
      }

      // The cast is repeated for the rootView field. It cannot fail here, because the same cast
      // already succeeded above.
      return new LivePcPortraitPlayLayoutBinding((RelativeLayout) rootView, ivEnablePpt,
          ivPortraitAnnounceNew, ivPortraitLiveChangeAudioVideo, ivPortraitLiveClose,
          ivPortraitLiveFull, ivSwitchWindow, rlPcPortraitLayout, rlPortraitLiveTopLayout,
          tvPortraitLiveAnnounce, tvPortraitLiveTitle, tvPortraitLiveUserCount);
    }
    // Example: a tree lacking tv_portrait_live_title but holding every view checked before it
    // breaks with id equal to R.id.tv_portrait_live_title. The exception text then ends with that
    // ID's package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
