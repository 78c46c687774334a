package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import q.b_2;

/**
 * This binding has no child fields. It only exposes the RelativeLayout root of
 * R.layout.other_view_invite_friend_empty.
 */
public final class OtherViewInviteFriendEmptyBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  private OtherViewInviteFriendEmptyBinding(@l0_2 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static OtherViewInviteFriendEmptyBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static OtherViewInviteFriendEmptyBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_view_invite_friend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static OtherViewInviteFriendEmptyBinding bind(@l0_2 View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds. Without this check,
    // the binding would silently hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OtherViewInviteFriendEmptyBinding((RelativeLayout) rootView);
  }
}
