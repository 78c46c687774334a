package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 提现明细：每次提现申请
 */
@Keep
public class WithDrawDetialBean {
    public String code;
    public List<PageInfoBean> pageInfo;

    @Keep
    public static class PageInfoBean {
        public String id;
        /** "0" 审核中，"1" 已通过待领取，"2" 已领取 */
        public String state;
        public double apply_money;
        public String time;
    }
}
