package com.tellenix.ixbebex.other.invite_friend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.bean.WithDrawDetialBean;

/**
 * 提现明细：金额、时间和状态；已通过的一条可点击领取
 */
public class WithdrawDetailAdapter extends BaseQuickAdapter<WithDrawDetialBean.PageInfoBean, BaseViewHolder> {

    public WithdrawDetailAdapter() {
        super(R.layout.other_item_withdraw_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawDetialBean.PageInfoBean item) {
        String status = "1".equals(item.state) ? "已通过，点击领取" : "2".equals(item.state) ? "已领取" : "审核中";
        helper.setText(R.id.tv_money, "￥" + item.apply_money)
                .setText(R.id.tv_withdraw_time, item.time)
                .setText(R.id.tv_withdraw_status, status)
                .addOnClickListener(R.id.rl_click);
    }
}
