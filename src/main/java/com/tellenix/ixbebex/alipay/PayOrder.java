package com.tellenix.ixbebex.alipay;

/**
 * 一次支付：订单号、金额（元）和随订单带给服务端的信息
 */
public class PayOrder {
    public final String body;
    public final String orderId;
    public final float fee;

    public PayOrder(String body, String orderId, float fee) {
        this.body = body;
        this.orderId = orderId;
        this.fee = fee;
    }
}
