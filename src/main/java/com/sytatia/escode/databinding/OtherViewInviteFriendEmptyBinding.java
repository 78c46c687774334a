/*
 * Wraps other_view_invite_friend_empty, whose RelativeLayout root has no bound children, so the
 * binding carries only the root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class OtherViewInviteFriendEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OtherViewInviteFriendEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherViewInviteFriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives layout params to the inflater. addView does the attachment when
   * requested and needs a non-null parent then.
   */
  @NonNull
  public static OtherViewInviteFriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_view_invite_friend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only rejects a null root and casts it. A root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  public static OtherViewInviteFriendEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OtherViewInviteFriendEmptyBinding((RelativeLayout) rootView);
  }
}
