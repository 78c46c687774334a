/*
 * Binds other_inviter_friend_item_join_rank, a LinearLayout holding a rank image and four text
 * views for rank, user id, invite count and cash. Instances come from inflate or bind. bind
 * confirms all five children exist before the private constructor runs, so each public field is
 * non-null for the life of the binding.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherInviterFriendItemJoinRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private OtherInviterFriendItemJoinRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRank, @NonNull TextView tvCash, @NonNull TextView tvInviteNum,
      @NonNull TextView tvRank, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvCash = tvCash;
    this.tvInviteNum = tvInviteNum;
    this.tvRank = tvRank;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container layout params apply to the returned root.
   */
  @NonNull
  public static OtherInviterFriendItemJoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes layout params, then attaches by
   * addView when asked. That path needs a non-null parent.
   */
  @NonNull
  public static OtherInviterFriendItemJoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_inviter_friend_item_join_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the five ids in sequence and leaves the labelled block at the first null lookup.
   * That id is turned into its resource name for the exception. With tv_invite_num and tv_user_id
   * both missing, only tv_invite_num is reported. A root that is not a LinearLayout throws
   * ClassCastException at construction.
   */
  @NonNull
  public static OtherInviterFriendItemJoinRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new OtherInviterFriendItemJoinRankBinding((LinearLayout) rootView, ivRank, tvCash,
          tvInviteNum, tvRank, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
