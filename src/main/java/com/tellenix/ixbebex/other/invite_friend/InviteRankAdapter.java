package com.tellenix.ixbebex.other.invite_friend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.bean.InviteFriendsBean;

/**
 * 邀请排行：名次、用户、邀请人数和获得的奖励
 */
public class InviteRankAdapter extends BaseQuickAdapter<InviteFriendsBean.JoinRank, BaseViewHolder> {

    public InviteRankAdapter() {
        super(R.layout.other_inviter_friend_item_join_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendsBean.JoinRank item) {
        helper.setText(R.id.tv_rank, String.valueOf(item.rank))
                .setText(R.id.tv_user_id, item.username)
                .setText(R.id.tv_invite_num, "邀请" + item.inviteNum + "人")
                .setText(R.id.tv_cash, "￥" + item.cash);
    }
}
