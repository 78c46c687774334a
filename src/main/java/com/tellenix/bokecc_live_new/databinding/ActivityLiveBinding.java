/*
 * Gives typed access to the views of the activity_live layout, so callers look each view up once
 * instead of searching the tree again and again. The inflate methods build the tree and pass it to
 * bind; a caller can also hand bind a tree that already exists. bind looks up ten ids in a fixed
 * order and creates the holder only if it finds every one, so the holder never has a null field.
 * The root must be a LinearLayout, and getRoot returns it for use as the content view.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;

import oblelio.android.danmu.DanMuSurfaceView;

import tellenix.bokercc.AutoHeightVideoViewContainer;
import tellenix.bokercc.OblelioTextureView;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final DanMuSurfaceView danmuView;

  @NonNull
  public final ImageView ivPortaitEvaluate;

  @NonNull
  public final DocView liveDoc;

  @NonNull
  public final OblelioTextureView liveTextureview;

  @NonNull
  public final RelativeLayout rlChatLayout;

  @NonNull
  public final RelativeLayout rlLiveLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AutoHeightVideoViewContainer topContainer;

  @NonNull
  public final TextView tvLiveStatus;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull View clickView,
      @NonNull DanMuSurfaceView danmuView, @NonNull ImageView ivPortaitEvaluate, @NonNull DocView liveDoc,
      @NonNull OblelioTextureView liveTextureview, @NonNull RelativeLayout rlChatLayout,
      @NonNull RelativeLayout rlLiveLayout, @NonNull RelativeLayout rlLoading,
      @NonNull AutoHeightVideoViewContainer topContainer, @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.danmuView = danmuView;
    this.ivPortaitEvaluate = ivPortaitEvaluate;
    this.liveDoc = liveDoc;
    this.liveTextureview = liveTextureview;
    this.rlChatLayout = rlChatLayout;
    this.rlLiveLayout = rlLiveLayout;
    this.rlLoading = rlLoading;
    this.topContainer = topContainer;
    this.tvLiveStatus = tvLiveStatus;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while the
    // attach is done separately below; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose view was absent.
    int id;
    // Any null lookup breaks out of this block past the return and into the throw below. Only the
    // first absent view in this order is reported: if danmu_view and rl_loading are both absent,
    // the message names danmu_view.
    missingId: {
      id = R.id.click_view;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.danmu_view;
      DanMuSurfaceView danmuView = rootView.findViewById(id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.iv_portait_evaluate;
      ImageView ivPortaitEvaluate = rootView.findViewById(id);
      if (ivPortaitEvaluate == null) {
        break missingId;
      }

      id = R.id.live_doc;
      DocView liveDoc = rootView.findViewById(id);
      if (liveDoc == null) {
        break missingId;
      }

      id = R.id.live_textureview;
      OblelioTextureView liveTextureview = rootView.findViewById(id);
      if (liveTextureview == null) {
        break missingId;
      }

      id = R.id.rl_chat_layout;
      RelativeLayout rlChatLayout = rootView.findViewById(id);
      if (rlChatLayout == null) {
        break missingId;
      }

      id = R.id.rl_live_layout;
      RelativeLayout rlLiveLayout = rootView.findViewById(id);
      if (rlLiveLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.top_container;
      AutoHeightVideoViewContainer topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even when all
      // ten children were found.
      return new ActivityLiveBinding((LinearLayout) rootView, clickView, danmuView,
          ivPortaitEvaluate, liveDoc, liveTextureview, rlChatLayout, rlLiveLayout, rlLoading,
          topContainer, tvLiveStatus);
    }
    // getResourceName gives the fully qualified form package:type/entry, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
