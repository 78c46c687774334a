/*
 * Binds the live_landscape_layout resource, whose RelativeLayout root holds image views, linear
 * and relative containers, a FrameLayout, a Chronometer and text views. inflate produces the view
 * tree, and bind resolves eighteen children by ID, plus the root itself as rlLandscapeLayout,
 * before calling the private constructor with all nineteen. An instance therefore exists only when
 * every required view is present. As in the other bindings, a missing view ends in a
 * NullPointerException naming the first ID that failed.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout idLandLivePushMaskLayer;

  @NonNull
  public final ImageView ivLandspaceAnnounceNew;

  @NonNull
  public final ImageView ivLandspaceBack;

  @NonNull
  public final ImageView ivLandspaceCamera;

  @NonNull
  public final ImageView ivLandspaceEvaluate;

  @NonNull
  public final ImageView ivLandspaceMore;

  @NonNull
  public final ImageView ivLandspacePpt;

  @NonNull
  public final ImageView ivLandspaceSwitchWindow;

  /**
   * This binding only holds the Chronometer reference; it never starts it or sets its base.
   */
  @NonNull
  public final Chronometer landChronometer;

  @NonNull
  public final LinearLayout llLandRight;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final RelativeLayout rlLandTop;

  /**
   * Same object as rootView, reached through a second name.
   */
  @NonNull
  public final RelativeLayout rlLandscapeLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvLandspaceAnnounce;

  @NonNull
  public final TextView tvLandspaceLiveStatus;

  @NonNull
  public final TextView tvLandspaceTitle;

  @NonNull
  public final TextView tvLandspaceUserCount;

  /**
   * Argument order matches the field declarations; bind must pass values in this order, since many
   * neighbours share a type and a swap would still compile.
   */
  private LiveLandscapeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull FrameLayout idLandLivePushMaskLayer, @NonNull ImageView ivLandspaceAnnounceNew,
      @NonNull ImageView ivLandspaceBack, @NonNull ImageView ivLandspaceCamera,
      @NonNull ImageView ivLandspaceEvaluate, @NonNull ImageView ivLandspaceMore,
      @NonNull ImageView ivLandspacePpt, @NonNull ImageView ivLandspaceSwitchWindow,
      @NonNull Chronometer landChronometer, @NonNull LinearLayout llLandRight,
      @NonNull LinearLayout llTopRight, @NonNull RelativeLayout rlLandTop,
      @NonNull RelativeLayout rlLandscapeLayout, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvLandspaceAnnounce, @NonNull TextView tvLandspaceLiveStatus,
      @NonNull TextView tvLandspaceTitle, @NonNull TextView tvLandspaceUserCount) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.idLandLivePushMaskLayer = idLandLivePushMaskLayer;
    this.ivLandspaceAnnounceNew = ivLandspaceAnnounceNew;
    this.ivLandspaceBack = ivLandspaceBack;
    this.ivLandspaceCamera = ivLandspaceCamera;
    this.ivLandspaceEvaluate = ivLandspaceEvaluate;
    this.ivLandspaceMore = ivLandspaceMore;
    this.ivLandspacePpt = ivLandspacePpt;
    this.ivLandspaceSwitchWindow = ivLandspaceSwitchWindow;
    this.landChronometer = landChronometer;
    this.llLandRight = llLandRight;
    this.llTopRight = llTopRight;
    this.rlLandTop = rlLandTop;
    this.rlLandscapeLayout = rlLandscapeLayout;
    this.rlTopLayout = rlTopLayout;
    this.tvLandspaceAnnounce = tvLandspaceAnnounce;
    this.tvLandspaceLiveStatus = tvLandspaceLiveStatus;
    this.tvLandspaceTitle = tvLandspaceTitle;
    this.tvLandspaceUserCount = tvLandspaceUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root rather than ViewBinding's plain View, so no cast is needed.
    return rootView;
  }

  @NonNull
  public static LiveLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns this layout's root instead of the parent and
    // still builds its LayoutParams for the parent's type.
    View root = inflater.inflate(R.layout.live_landscape_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, report its ID.
    int id;
    // A failed lookup breaks to the throw with id still naming it; checks run in alphabetical ID
    // order, so if iv_landspace_back and tv_landspace_title are both absent the error cites
    // iv_landspace_back.
    missingId: {
      id = R.id.bottom_view;
      // findViewById searches the root and all descendants and returns null when none match; the
      // assignment casts, so a view of another class at that ID throws ClassCastException rather
      // than breaking out.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.id_land_live_push_mask_layer;
      FrameLayout idLandLivePushMaskLayer = rootView.findViewById(id);
      if (idLandLivePushMaskLayer == null) {
        break missingId;
      }

      id = R.id.iv_landspace_announce_new;
      ImageView ivLandspaceAnnounceNew = rootView.findViewById(id);
      if (ivLandspaceAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_landspace_back;
      ImageView ivLandspaceBack = rootView.findViewById(id);
      if (ivLandspaceBack == null) {
        break missingId;
      }

      id = R.id.iv_landspace_camera;
      ImageView ivLandspaceCamera = rootView.findViewById(id);
      if (ivLandspaceCamera == null) {
        break missingId;
      }

      id = R.id.iv_landspace_evaluate;
      ImageView ivLandspaceEvaluate = rootView.findViewById(id);
      if (ivLandspaceEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_landspace_more;
      ImageView ivLandspaceMore = rootView.findViewById(id);
      if (ivLandspaceMore == null) {
        break missingId;
      }

      id = R.id.iv_landspace_ppt;
      ImageView ivLandspacePpt = rootView.findViewById(id);
      if (ivLandspacePpt == null) {
        break missingId;
      }

      id = R.id.iv_landspace_switch_window;
      ImageView ivLandspaceSwitchWindow = rootView.findViewById(id);
      if (ivLandspaceSwitchWindow == null) {
        break missingId;
      }

      id = R.id.land_chronometer;
      Chronometer landChronometer = rootView.findViewById(id);
      if (landChronometer == null) {
        break missingId;
      }

      id = R.id.ll_land_right;
      LinearLayout llLandRight = rootView.findViewById(id);
      if (llLandRight == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = rootView.findViewById(id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.rl_land_top;
      RelativeLayout rlLandTop = rootView.findViewById(id);
      if (rlLandTop == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check, since the root is this RelativeLayout; a
      // root of another class throws ClassCastException here, after thirteen lookups have passed.
      RelativeLayout rlLandscapeLayout = (RelativeLayout) rootView;

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_landspace_announce;
      TextView tvLandspaceAnnounce = rootView.findViewById(id);
      if (tvLandspaceAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_landspace_live_status;
      TextView tvLandspaceLiveStatus = rootView.findViewById(id);
      if (tvLandspaceLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_landspace_title;
      TextView tvLandspaceTitle = rootView.findViewById(id);
      if (tvLandspaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_landspace_user_count;
      TextView tvLandspaceUserCount = rootView.findViewById(id);
      if (tvLandspaceUserCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlLandscapeLayout.
      return new LiveLandscapeLayoutBinding((RelativeLayout) rootView, bottomView,
          idLandLivePushMaskLayer, ivLandspaceAnnounceNew, ivLandspaceBack, ivLandspaceCamera,
          ivLandspaceEvaluate, ivLandspaceMore, ivLandspacePpt, ivLandspaceSwitchWindow,
          landChronometer, llLandRight, llTopRight, rlLandTop, rlLandscapeLayout, rlTopLayout,
          tvLandspaceAnnounce, tvLandspaceLiveStatus, tvLandspaceTitle, tvLandspaceUserCount);
    }
    // getResourceName maps the stored numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
