package com.tellenix.bean;

import androidx.annotation.Keep;

import com.tellenix.bean.bookorder.KdTraceQueryRsp;
import com.tellenix.enumerate.OrderRouteStatus;

import java.util.List;

/**
 * 已购图书（实物）订单列表
 */
@Keep
public class StuffOrderBean {

    /**
     * 图片地址的前缀，exchangeImg 是相对于它的路径
     */
    private String basepath;
    private List<BookOrderBean> list;

    public String getBasepath() {
        return basepath;
    }

    public List<BookOrderBean> getList() {
        return list;
    }

    @Keep
    public static class BookOrderBean {
        private String orderId;
        private String exchangeName;
        private String exchangeImg;
        private String exchangeUrl;
        private String money;
        private String payment;
        private String paymentAddr;
        private int status;
        private String logisticCode;
        private String logisticName;
        private String logisticNo;
        /**
         * 物流查询的结果，不是服务端返回的字段
         */
        private transient KdTraceQueryRsp kdTraceQueryRsp;

        public String getExchangeName() {
            return exchangeName;
        }

        public String getExchangeImg() {
            return exchangeImg;
        }

        public void setExchangeImg(String exchangeImg) {
            this.exchangeImg = exchangeImg;
        }

        public String getExchangeUrl() {
            return exchangeUrl;
        }

        public String getMoney() {
            return money;
        }

        public String getPayment() {
            return payment;
        }

        public String getPaymentAddr() {
            return paymentAddr;
        }

        public OrderRouteStatus getOrderRouteStatus() {
            return OrderRouteStatus.of(status);
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public String getLogisticName() {
            return logisticName;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public KdTraceQueryRsp getKdTraceQueryRsp() {
            return kdTraceQueryRsp;
        }

        public BookOrderBean setKdTraceQueryRsp(KdTraceQueryRsp kdTraceQueryRsp) {
            this.kdTraceQueryRsp = kdTraceQueryRsp;
            return this;
        }
    }
}
