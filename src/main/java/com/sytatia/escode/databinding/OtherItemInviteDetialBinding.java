/*
 * Binds other_item_invite_detial, a RelativeLayout with a name TextView and a time TextView, and
 * exposes both as fields. bind is the one place views are resolved; the inflate overloads inflate
 * the layout and delegate to it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherItemInviteDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteTime;

  private OtherItemInviteDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInviteName, @NonNull TextView tvInviteTime) {
    this.rootView = rootView;
    this.tvInviteName = tvInviteName;
    this.tvInviteTime = tvInviteTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemInviteDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater, because attachToRoot is false. Attachment
   * happens by addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static OtherItemInviteDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_item_invite_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs both tv_invite_name and tv_invite_time. If the name view exists but the time view does
   * not, id holds tv_invite_time when the block exits, and the thrown message carries that
   * resource name.
   */
  @NonNull
  public static OtherItemInviteDetialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_invite_name;
      TextView tvInviteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      return new OtherItemInviteDetialBinding((RelativeLayout) rootView, tvInviteName, tvInviteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
