/*
 * Wraps the lottery-user list item layout, a LinearLayout holding a circular portrait image and a
 * username text, so callers reach those views through typed fields instead of repeated id lookups.
 * Either inflate overload builds the layout and hands its root to bind, which resolves both
 * children once and stores them. bind can also be used alone on a view inflated elsewhere. The
 * object only holds references, so it stays valid as long as the caller keeps that hierarchy.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveItemLotteryUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView hvUserPortrait;

  @NonNull
  public final TextView tvUsername;

  private LiveItemLotteryUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView hvUserPortrait, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.hvUserPortrait = hvUserPortrait;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLotteryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLotteryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater give the root
    // layout params based on parent without adding it; attaching is done separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_lottery_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLotteryUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.hv_user_portrait;
      CircleImageView hvUserPortrait = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (hvUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LiveItemLotteryUserBinding((LinearLayout) rootView, hvUserPortrait, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
