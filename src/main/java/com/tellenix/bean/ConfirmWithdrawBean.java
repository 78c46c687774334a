package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 确认提现：领取页的地址
 */
@Keep
public class ConfirmWithdrawBean {
    public String code;
    public String url;
}
