/*
 * Gives typed access to the views of the setting_activity layout. The inflate overloads build the
 * tree and hand its root to bind. bind resolves seventeen required children by id in a fixed
 * order, takes llMain from the root itself, and builds the binding only once every lookup has
 * succeeded. The first id that resolves to null ends the search, and an exception naming that id's
 * resource is thrown. The root is cast to LinearLayout twice, so any other root type fails with a
 * ClassCastException.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * the binding of R.layout.setting_activity
 *
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot; it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final SwitchCompat btnSync;

  @NonNull
  public final ImageView ivCacheRight;

  @NonNull
  public final ImageView ivResourceRight;

  /**
   * Not found by id: bind assigns the root view itself here, so llMain and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAssets;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCloud;

  @NonNull
  public final RelativeLayout rlLogUpload;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlRegisterVip;

  @NonNull
  public final RelativeLayout rlSoftFeedback;

  @NonNull
  public final RelativeLayout rlUserMacAddress;

  @NonNull
  public final SwitchCompat switchUseMacAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvResourceVersion;

  /**
   * Private, so instances come only from bind, which passes every argument after checking it is
   * non-null.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull SwitchCompat btnSync, @NonNull ImageView ivCacheRight,
      @NonNull ImageView ivResourceRight, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAssets,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlCloud,
      @NonNull RelativeLayout rlLogUpload, @NonNull RelativeLayout rlLoginOut,
      @NonNull RelativeLayout rlRegisterVip, @NonNull RelativeLayout rlSoftFeedback,
      @NonNull RelativeLayout rlUserMacAddress, @NonNull SwitchCompat switchUseMacAddress,
      @NonNull Toolbar toolbar, @NonNull TextView tvCacheSize, @NonNull TextView tvResourceVersion) {
    this.rootView = rootView;
    this.about = about;
    this.btnSync = btnSync;
    this.ivCacheRight = ivCacheRight;
    this.ivResourceRight = ivResourceRight;
    this.llMain = llMain;
    this.rlAbout = rlAbout;
    this.rlAssets = rlAssets;
    this.rlClearCache = rlClearCache;
    this.rlCloud = rlCloud;
    this.rlLogUpload = rlLogUpload;
    this.rlLoginOut = rlLoginOut;
    this.rlRegisterVip = rlRegisterVip;
    this.rlSoftFeedback = rlSoftFeedback;
    this.rlUserMacAddress = rlUserMacAddress;
    this.switchUseMacAddress = switchUseMacAddress;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvResourceVersion = tvResourceVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. A break therefore leaves id holding exactly the view
    // that was missing, and views already found are discarded.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      SwitchCompat btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.iv_cache_right;
      ImageView ivCacheRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheRight == null) {
        break missingId;
      }

      id = R.id.iv_resource_right;
      ImageView ivResourceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceRight == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. If those views exist but the root is not a
      // LinearLayout, a ClassCastException is thrown here rather than the missing-view exception.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_assets;
      RelativeLayout rlAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlAssets == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_cloud;
      RelativeLayout rlCloud = ViewBindings.findChildViewById(rootView, id);
      if (rlCloud == null) {
        break missingId;
      }

      id = R.id.rl_log_upload;
      RelativeLayout rlLogUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlLogUpload == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_register_vip;
      RelativeLayout rlRegisterVip = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterVip == null) {
        break missingId;
      }

      id = R.id.rl_soft_feedback;
      RelativeLayout rlSoftFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlSoftFeedback == null) {
        break missingId;
      }

      id = R.id.rl_user_mac_address;
      RelativeLayout rlUserMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMacAddress == null) {
        break missingId;
      }

      id = R.id.switch_use_mac_address;
      SwitchCompat switchUseMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchUseMacAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_resource_version;
      TextView tvResourceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceVersion == null) {
        break missingId;
      }

      // rootView and llMain receive the same cast root, so the binding holds the root twice under
      // two names.
      return new SettingActivityBinding((LinearLayout) rootView, about, btnSync, ivCacheRight,
          ivResourceRight, llMain, rlAbout, rlAssets, rlClearCache, rlCloud, rlLogUpload,
          rlLoginOut, rlRegisterVip, rlSoftFeedback, rlUserMacAddress, switchUseMacAddress, toolbar,
          tvCacheSize, tvResourceVersion);
    }
    // For example, if rl_cloud is absent, the seven lookups before it succeed and id still holds
    // R.id.rl_cloud. The message then ends with that id's resource name, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
