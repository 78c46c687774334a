package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 提现页：可提现、提现中和已提现金额（元）
 */
@Keep
public class WithDrawPageInfoBean {
    public String code;
    public PageInfo pageInfo;

    @Keep
    public static class PageInfo {
        public double money;
        public double apply_money;
        public double ready_money;
    }
}
