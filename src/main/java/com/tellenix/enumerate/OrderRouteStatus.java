package com.tellenix.enumerate;

import android.content.res.Resources;

import com.sytatia.escode.R;

/**
 * 图书订单的配送状态，服务端以数字表示
 */
public enum OrderRouteStatus {
    UNPAID(0, R.string.order_route_unpaid),
    WAIT_SEND(1, R.string.order_route_wait_send),
    SENT(2, R.string.order_route_sent),
    RECEIVED(3, R.string.order_route_received);

    private final int status;
    private final int descRes;

    OrderRouteStatus(int status, int descRes) {
        this.status = status;
        this.descRes = descRes;
    }

    public String getDesc(Resources resources) {
        return resources.getString(descRes);
    }

    /**
     * 未知的状态按待发货处理
     */
    public static OrderRouteStatus of(int status) {
        for (OrderRouteStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return WAIT_SEND;
    }
}
