/*
 * Gives typed access to the twenty-two views of the activity_pc_live_new layout, plus the root
 * itself. inflate builds the tree and passes it to bind. bind checks the child ids one by one in a
 * fixed order, stops at the first one missing and reports it by resource name. If every id is
 * found, it builds an object whose fields never change and never hold null. The root is exposed
 * twice, through getRoot and as pcLiveMain, and both are the same LinearLayout.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.BarrageLayout;

import tellenix.bokercc.AutoHeightVideoViewContainer;
import tellenix.bokercc.OblelioTextureView;

public final class ActivityPcLiveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarrageLayout blPcBarrage;

  @NonNull
  public final ImageView ivPortraitAnnounceNew;

  @NonNull
  public final ImageView ivPortraitLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSwitchWindow;

  /**
   * findViewById searches only within this binding's own tree, so live_doc here is separate from
   * any live_doc view in another layout's binding.
   */
  @NonNull
  public final DocView liveDoc;

  @NonNull
  public final RelativeLayout pcLiveInfosLayout;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout pcLiveMain;

  @NonNull
  public final ProgressBar pcPortraitProgressBar;

  @NonNull
  public final RelativeLayout rlPcLiveTopLayout;

  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final RelativeLayout rlSoundLayout;

  @NonNull
  public final OblelioTextureView textureviewPcLivePlay;

  /**
   * Found by the top_container id inside this layout's tree, so it does not refer to a view from
   * another screen's layout.
   */
  @NonNull
  public final AutoHeightVideoViewContainer topContainer;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvPcPortraitPrepare;

  @NonNull
  public final TextView tvPortraitLiveAnnounce;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final TextView tvPortraitLiveUserCount;

  /**
   * Parameter order must match the argument order at the single call in bind. Several neighbours
   * share a type: six ImageViews, five RelativeLayouts, five TextViews. Swapping two of the same
   * type would still compile but would bind the wrong views.
   */
  private ActivityPcLiveNewBinding(@NonNull LinearLayout rootView, @NonNull BarrageLayout blPcBarrage,
      @NonNull ImageView ivPortraitAnnounceNew, @NonNull ImageView ivPortraitLiveChangeAudioVideo,
      @NonNull ImageView ivPortraitLiveClose, @NonNull ImageView ivPortraitLiveFull, @NonNull ImageView ivSound,
      @NonNull ImageView ivSwitchWindow, @NonNull DocView liveDoc, @NonNull RelativeLayout pcLiveInfosLayout,
      @NonNull LinearLayout pcLiveMain, @NonNull ProgressBar pcPortraitProgressBar,
      @NonNull RelativeLayout rlPcLiveTopLayout, @NonNull RelativeLayout rlPcPortraitLayout,
      @NonNull RelativeLayout rlPortraitLiveTopLayout, @NonNull RelativeLayout rlSoundLayout,
      @NonNull OblelioTextureView textureviewPcLivePlay, @NonNull AutoHeightVideoViewContainer topContainer,
      @NonNull TextView tvLiving, @NonNull TextView tvPcPortraitPrepare,
      @NonNull TextView tvPortraitLiveAnnounce, @NonNull TextView tvPortraitLiveTitle,
      @NonNull TextView tvPortraitLiveUserCount) {
    this.rootView = rootView;
    this.blPcBarrage = blPcBarrage;
    this.ivPortraitAnnounceNew = ivPortraitAnnounceNew;
    this.ivPortraitLiveChangeAudioVideo = ivPortraitLiveChangeAudioVideo;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.ivSound = ivSound;
    this.ivSwitchWindow = ivSwitchWindow;
    this.liveDoc = liveDoc;
    this.pcLiveInfosLayout = pcLiveInfosLayout;
    this.pcLiveMain = pcLiveMain;
    this.pcPortraitProgressBar = pcPortraitProgressBar;
    this.rlPcLiveTopLayout = rlPcLiveTopLayout;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.rlSoundLayout = rlSoundLayout;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
    this.topContainer = topContainer;
    this.tvLiving = tvLiving;
    this.tvPcPortraitPrepare = tvPcPortraitPrepare;
    this.tvPortraitLiveAnnounce = tvPortraitLiveAnnounce;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.tvPortraitLiveUserCount = tvPortraitLiveUserCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params of the root are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately lets bind always
    // receive the inflated root itself. With attach true, inflate would return parent, and the
    // LinearLayout cast would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_pc_live_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcLiveNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that returned null.
    int id;
    // A null lookup breaks out of this block and goes to the throw below, so the method either
    // returns a complete binding or throws. Lookups run in field order, and only the first missing
    // id is reported. If both iv_sound and tv_living are absent, the message names iv_sound.
    missingId: {
      id = R.id.bl_pc_barrage;
      BarrageLayout blPcBarrage = rootView.findViewById(id);
      if (blPcBarrage == null) {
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

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = rootView.findViewById(id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      id = R.id.live_doc;
      DocView liveDoc = rootView.findViewById(id);
      if (liveDoc == null) {
        break missingId;
      }

      id = R.id.pc_live_infos_layout;
      RelativeLayout pcLiveInfosLayout = rootView.findViewById(id);
      if (pcLiveInfosLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast at this point, so a root that is
      // not a LinearLayout throws ClassCastException before pc_portrait_progressBar and the later
      // ids are checked.
      LinearLayout pcLiveMain = (LinearLayout) rootView;

      // R.id constants keep the XML id as it is spelled, mixed case included, while the field name
      // is camel-cased. Renaming the id in the layout means editing this line too.
      id = R.id.pc_portrait_progressBar;
      ProgressBar pcPortraitProgressBar = rootView.findViewById(id);
      if (pcPortraitProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_pc_live_top_layout;
      RelativeLayout rlPcLiveTopLayout = rootView.findViewById(id);
      if (rlPcLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_pc_portrait_layout;
      RelativeLayout rlPcPortraitLayout = rootView.findViewById(id);
      if (rlPcPortraitLayout == null) {
        break missingId;
      }

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = rootView.findViewById(id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_sound_layout;
      RelativeLayout rlSoundLayout = rootView.findViewById(id);
      if (rlSoundLayout == null) {
        break missingId;
      }

      id = R.id.textureview_pc_live_play;
      OblelioTextureView textureviewPcLivePlay = rootView.findViewById(id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      id = R.id.top_container;
      AutoHeightVideoViewContainer topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_pc_portrait_prepare;
      TextView tvPcPortraitPrepare = rootView.findViewById(id);
      if (tvPcPortraitPrepare == null) {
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

      // The root is cast a second time for the rootView argument; it is the same object as
      // pcLiveMain.
      return new ActivityPcLiveNewBinding((LinearLayout) rootView, blPcBarrage,
          ivPortraitAnnounceNew, ivPortraitLiveChangeAudioVideo, ivPortraitLiveClose,
          ivPortraitLiveFull, ivSound, ivSwitchWindow, liveDoc, pcLiveInfosLayout, pcLiveMain,
          pcPortraitProgressBar, rlPcLiveTopLayout, rlPcPortraitLayout, rlPortraitLiveTopLayout,
          rlSoundLayout, textureviewPcLivePlay, topContainer, tvLiving, tvPcPortraitPrepare,
          tvPortraitLiveAnnounce, tvPortraitLiveTitle, tvPortraitLiveUserCount);
    }
    // getResourceName resolves the numeric id to its package:type/entry name, which is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
