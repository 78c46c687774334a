/*
 * Binds a settings screen layout to typed, final fields, so callers can reach its toolbar, rows,
 * labels and buttons without repeated id lookups. The inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind resolves all fourteen child views by id. It
 * then either builds the binding or throws on the first view it cannot find. getRoot returns the
 * same root each time, so the fields always belong to the tree that bind was given.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetting3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. The public fields below are
   * descendants of it, found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAboutSoft;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlResetTopicResource;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlSoftFeedback;

  @NonNull
  public final RelativeLayout rlUploadLog;

  @NonNull
  public final Toolbar toolbarSetting;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvResetTopicResourceDetail;

  @NonNull
  public final TextView tvSoftVersion;

  @NonNull
  public final TextView userCancelButton;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every view argument for null.
   */
  private ActivitySetting3Binding(@NonNull LinearLayout rootView, @NonNull Button btnLoginOut,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlAboutSoft,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlLoginOut,
      @NonNull RelativeLayout rlResetTopicResource, @NonNull RelativeLayout rlScore,
      @NonNull RelativeLayout rlSoftFeedback, @NonNull RelativeLayout rlUploadLog,
      @NonNull Toolbar toolbarSetting, @NonNull TextView tvCacheSize,
      @NonNull TextView tvResetTopicResourceDetail, @NonNull TextView tvSoftVersion,
      @NonNull TextView userCancelButton) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.llMain = llMain;
    this.rlAboutSoft = rlAboutSoft;
    this.rlClearCache = rlClearCache;
    this.rlLoginOut = rlLoginOut;
    this.rlResetTopicResource = rlResetTopicResource;
    this.rlScore = rlScore;
    this.rlSoftFeedback = rlSoftFeedback;
    this.rlUploadLog = rlUploadLog;
    this.toolbarSetting = toolbarSetting;
    this.tvCacheSize = tvCacheSize;
    this.tvResetTopicResourceDetail = tvResetTopicResourceDetail;
    this.tvSoftVersion = tvSoftVersion;
    this.userCancelButton = userCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must place getRoot() into
   * a window or container.
   */
  @NonNull
  public static ActivitySetting3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent type while still returning the layout's own root, which bind needs. With true,
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting3, parent, false);
    // Attaching happens here explicitly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one absent view is
      // reported. For example, if ll_main is absent, id still equals R.id.ll_main when the break
      // fires, and the later lookups are skipped.
      id = R.id.btn_login_out;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_about_soft;
      RelativeLayout rlAboutSoft = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutSoft == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_reset_topic_resource;
      RelativeLayout rlResetTopicResource = ViewBindings.findChildViewById(rootView, id);
      if (rlResetTopicResource == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_soft_feedback;
      RelativeLayout rlSoftFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlSoftFeedback == null) {
        break missingId;
      }

      id = R.id.rl_upload_log;
      RelativeLayout rlUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLog == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      Toolbar toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_reset_topic_resource_detail;
      TextView tvResetTopicResourceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTopicResourceDetail == null) {
        break missingId;
      }

      id = R.id.tv_soft_version;
      TextView tvSoftVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftVersion == null) {
        break missingId;
      }

      id = R.id.user_cancel_button;
      TextView userCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (userCancelButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivitySetting3Binding((LinearLayout) rootView, btnLoginOut, llMain,
          rlAboutSoft, rlClearCache, rlLoginOut, rlResetTopicResource, rlScore, rlSoftFeedback,
          rlUploadLog, toolbarSetting, tvCacheSize, tvResetTopicResourceDetail, tvSoftVersion,
          userCancelButton);
    }
    // Turns the numeric id into its resource name, so the message ends with something like
    // id/tv_cache_size instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
