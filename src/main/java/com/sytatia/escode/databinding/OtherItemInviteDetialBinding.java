package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binds R.layout.other_item_invite_detial, with two text views under a RelativeLayout root.
 */
public final class OtherItemInviteDetialBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final TextView tvInviteName;

  @l0_2
  public final TextView tvInviteTime;

  private OtherItemInviteDetialBinding(@l0_2 RelativeLayout rootView,
      @l0_2 TextView tvInviteName, @l0_2 TextView tvInviteTime) {
    this.rootView = rootView;
    this.tvInviteName = tvInviteName;
    this.tvInviteTime = tvInviteTime;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static OtherItemInviteDetialBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When not attaching, parent only shapes the root's layout params. attachToParent true requires
   * a non-null parent.
   */
  @l0_2
  public static OtherItemInviteDetialBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_item_invite_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static OtherItemInviteDetialBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // If tv_invite_name and tv_invite_time are both missing, only tv_invite_name is reported,
    // since the block exits at the first null.
    missingId: {
      id = R.id.tv_invite_name;
      TextView tvInviteName = (TextView) c_2.a(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = (TextView) c_2.a(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new OtherItemInviteDetialBinding((RelativeLayout) rootView, tvInviteName, tvInviteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
