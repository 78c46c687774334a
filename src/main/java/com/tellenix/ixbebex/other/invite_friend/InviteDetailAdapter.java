package com.tellenix.ixbebex.other.invite_friend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.bean.InviteDetialBean;

/**
 * 邀请明细：好友和注册时间
 */
public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetialBean.Invitee, BaseViewHolder> {

    public InviteDetailAdapter() {
        super(R.layout.other_item_invite_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteDetialBean.Invitee item) {
        helper.setText(R.id.tv_invite_name, item.username)
                .setText(R.id.tv_invite_time, item.time);
    }
}
