/*
 * Binds the item_invite_friend layout, whose root is a RelativeLayout, to four public child views.
 * inflate creates the views and passes the root to bind. bind resolves the children in a fixed
 * order, and the first missing one aborts with an exception that names it. Every field of an
 * instance it returns is therefore set.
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

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerInviteFriend;

  @NonNull
  public final TextView registerState;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userNumber;

  /**
   * Private, so instances come from bind alone, after all four children have been located.
   */
  private ItemInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerInviteFriend, @NonNull TextView registerState,
      @NonNull ImageView userIcon, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.containerInviteFriend = containerInviteFriend;
    this.registerState = registerState;
    this.userIcon = userIcon;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Adding the root happens next, and a
    // null parent would fail there if attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run as container_invite_friend, register_state, user_icon, user_number. If
      // user_icon and user_number are both missing, only user_icon is reported.
      id = R.id.container_invite_friend;
      LinearLayout containerInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteFriend == null) {
        break missingId;
      }

      id = R.id.register_state;
      TextView registerState = ViewBindings.findChildViewById(rootView, id);
      if (registerState == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the children have been found. A wrong root
      // type throws ClassCastException instead of the missing-view message.
      return new ItemInviteFriendBinding((RelativeLayout) rootView, containerInviteFriend,
          registerState, userIcon, userNumber);
    }
    // id keeps the value assigned just before the lookup that returned null, and here it is turned
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
