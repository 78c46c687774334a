/*
 * Turns the activity_about layout into typed view references: inflate builds the view tree and
 * passes its root to bind, which looks up eight required child views by id in a fixed order. On
 * success bind returns a holder of those views plus the root LinearLayout; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatia.escode.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icpCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlOfficialAccount;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutIntroduction;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView icpCode,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlOfficialAccount,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull Toolbar toolbar, @NonNull TextView tvAboutIntroduction, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.icpCode = icpCode;
    this.ivIcon = ivIcon;
    this.rlOfficialAccount = rlOfficialAccount;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.toolbar = toolbar;
    this.tvAboutIntroduction = tvAboutIntroduction;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the layout's own
    // root is returned; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report the failing view.
      id = R.id.icp_code;
      // Searches rootView's children, not rootView itself; a view of another class under this id
      // throws ClassCastException instead of breaking out.
      TextView icpCode = ViewBindings.findChildViewById(rootView, id);
      if (icpCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_official_account;
      RelativeLayout rlOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialAccount == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_introduction;
      TextView tvAboutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // lookup succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, icpCode, ivIcon, rlOfficialAccount,
          rlPrivacyPolicy, rlServiceAgreement, toolbar, tvAboutIntroduction, tvVersion);
    }
    // Example: if rl_privacy_policy is the first view not found, id still holds
    // R.id.rl_privacy_policy, and getResourceName returns its package:id/rl_privacy_policy form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
