package app.order;

import rx.Observable;

/**
 * 订单信息源
 */
public interface OrderSource {

    /**
     * One order as emitted by observeOrderInfo. The payment status is an int code and every other
     * field is a string.
     */
    interface OrderInfo {
        /**
         * 获取订单支付状态
         * @return code
         */
        int getStatus();

        /**
         * 获取订单编号
         * @return orderNo
         */
        String getOrderNo();

        /**
         * 获取支付渠道
         * @return payChannel
         */
        String getPayChannel();

        /**
         * 获取订单交易流水号
         * @return tradeNo
         */
        String getTradeNo();

        /**
         * 获取正在交易的商品名称
         * @return name
         */
        String getProductName();
    }

    /**
     * 观察 trigger orderInfo
     *
     * @return RxJava Observable
     */
    Observable<OrderInfo> observeOrderInfo();
}
