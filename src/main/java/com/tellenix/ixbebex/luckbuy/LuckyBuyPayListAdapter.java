package com.tellenix.ixbebex.luckbuy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.LuckyBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 一期的参与记录：用户、奖券号、时间
 */
public class LuckyBuyPayListAdapter extends BaseQuickAdapter<LuckyBean.PayListBean, BaseViewHolder> {
    public LuckyBuyPayListAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckyBean.PayListBean item) {
        helper.setText(android.R.id.text1, item.getUser_name() + "  奖券号：" + item.getQcode());
        helper.setText(android.R.id.text2, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(item.getTimeser())));
    }
}
