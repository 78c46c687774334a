/*
 * Immutable record of an order that keeps id, type ordinal, product id and name plus an optional
 * JSON extra string, maps the type back through OrderType.values() and parses the extra on demand
 * in getData.
 */
package com.tellenix.func.shop.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import checks.NullChecks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单信息
 */
@Keep
public class OrderMessage {
    private final String orderId;
    private final int orderType;
    private final String extra;
    private final String produceId;
    private final String productName;

    public OrderMessage(@NonNull String orderId, int orderType, @NonNull String produceId, @NonNull String productName, @Nullable String extra) {
        // extra is the only field allowed to be null.
        NullChecks.checkNotNull(orderId);
        NullChecks.checkNotNull(produceId);
        NullChecks.checkNotNull(productName);
        this.orderId = orderId;
        this.orderType = orderType;
        this.produceId = produceId;
        this.productName = productName;
        this.extra = extra;
    }

    /**
     * 获取自定义订单信息
     */
    public JSONObject getData() {
        // Unlike OrderDoorBell.getData, null, empty and malformed extra all fall back to an empty
        // object instead of throwing.
        if (extra == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(extra);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public String getExtra() {
        return extra;
    }

    /**
     * 获取订单号
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 获取订单类型
     */
    public OrderType getOrderType() {
        // orderType must lie between 0 and values().length - 1, or this throws.
        return OrderType.values()[orderType];
    }

    public String getProduceId() {
        return produceId;
    }

    public String getProductName() {
        return productName;
    }
}
