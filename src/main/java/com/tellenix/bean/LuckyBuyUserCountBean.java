package com.tellenix.bean;

/**
 * 用户在一元购课下过的订单数（LuckyBuyActivity 的提示）
 */
public class LuckyBuyUserCountBean {
    private int orderCnt;

    public int getOrderCnt() {
        return orderCnt;
    }
}
