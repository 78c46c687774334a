package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binds R.layout.other_inviter_friend_item_join_rank, whose root must be a LinearLayout holding
 * one image and four text views.
 */
public final class OtherInviterFriendItemJoinRankBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivRank;

  @l0_2
  public final TextView tvCash;

  @l0_2
  public final TextView tvInviteNum;

  @l0_2
  public final TextView tvRank;

  @l0_2
  public final TextView tvUserId;

  private OtherInviterFriendItemJoinRankBinding(@l0_2 LinearLayout rootView,
      @l0_2 ImageView ivRank, @l0_2 TextView tvCash, @l0_2 TextView tvInviteNum,
      @l0_2 TextView tvRank, @l0_2 TextView tvUserId) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvCash = tvCash;
    this.tvInviteNum = tvInviteNum;
    this.tvRank = tvRank;
    this.tvUserId = tvUserId;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static OtherInviterFriendItemJoinRankBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false so the inflater returns the layout root, not parent. Adding it here
   * keeps bind on the right view. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @l0_2
  public static OtherInviterFriendItemJoinRankBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_inviter_friend_item_join_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static OtherInviterFriendItemJoinRankBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The order of the five lookups decides which id is reported when several are missing. For
    // example, iv_rank is named before tv_cash.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) c_2.a(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = (TextView) c_2.a(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = (TextView) c_2.a(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) c_2.a(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) c_2.a(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all five lookups pass. Any other root
      // type throws ClassCastException.
      return new OtherInviterFriendItemJoinRankBinding((LinearLayout) rootView, ivRank, tvCash,
          tvInviteNum, tvRank, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
