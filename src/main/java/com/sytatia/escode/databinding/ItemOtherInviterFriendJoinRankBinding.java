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
 * Binding for item_other_inviter_friend_join_rank. All five child views are required, and bind
 * throws on the first one missing.
 */
public final class ItemOtherInviterFriendJoinRankBinding implements b_2 {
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

  private ItemOtherInviterFriendJoinRankBinding(@l0_2 LinearLayout rootView,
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
  public static ItemOtherInviterFriendJoinRankBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemOtherInviterFriendJoinRankBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. It is added by hand when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_inviter_friend_join_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemOtherInviterFriendJoinRankBinding bind(@l0_2 View rootView) {
    // Updated before each lookup, so the error names the view that was absent. Lookups run in
    // field order, from iv_rank to tv_user_id.
    int id;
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

      // The root must be a LinearLayout. Another type throws ClassCastException after all lookups
      // have passed.
      return new ItemOtherInviterFriendJoinRankBinding((LinearLayout) rootView, ivRank, tvCash,
          tvInviteNum, tvRank, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
