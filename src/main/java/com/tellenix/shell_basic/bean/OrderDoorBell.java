/*
 * Carries the product data an order is placed with, as a Serializable value. Identity, name, list
 * price, order type and the mail-address flag are fixed at construction, while member price, its
 * description, purchase limit and extra can change later. Extra data goes in as a Map through
 * setData and comes out of getData as a freshly parsed JSONObject, and the extra JSON string is
 * the only state the two share.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单入口，携带下单所需的商品信息
 */
@Keep
public class OrderDoorBell implements Serializable {
    /**
     * 最大购买数量限制
     */
    private int buyCountLimit = 1;
    /**
     * 商品Id
     */
    private final String id;

    /**
     * 商品名称
     */
    private final String productName;
    /**
     * 定价
     */
    private final double price;
    /**
     * 会员价
     */
    private double privilegePrice;
    /**
     * 会员价描述
     */
    private String privilegeDesc;
    /**
     * 是否需要用户填写邮寄地址
     */
    private final boolean needUserMailAddress;
    /**
     * 是{@link OrderType#ordinal()}的索引值
     */
    private final int mOrderType;
    /**
     * 透传额外参数，以JSON字符串保存
     */
    private String extra;

    /**
     * Leaves the purchase limit at its default of 1, so isEnableMultiBuy is false. The member
     * price stays 0.0, and the member description and extra stay null.
     */
    public OrderDoorBell(OrderType orderType, String id, String productName, double price, boolean needUserMailAddress) {
        // Only the ordinal is stored, and getOrderType maps it back through OrderType.values(), so
        // reordering the enum constants changes what an already serialized instance resolves to.
        this.mOrderType = orderType.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = needUserMailAddress;
    }

    public OrderDoorBell(OrderType orderType, String id, String productName, double price, boolean needUserMailAddress,
                         double privilegePrice, String privilegeDesc, int buyCountLimit, String extra) {
        this.mOrderType = orderType.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = needUserMailAddress;
        this.privilegePrice = privilegePrice;
        this.privilegeDesc = privilegeDesc;
        this.buyCountLimit = buyCountLimit;
        this.extra = extra;
    }

    public int getBuyCountLimit() {
        return buyCountLimit;
    }

    public void setBuyCountLimit(int buyCountLimit) {
        this.buyCountLimit = buyCountLimit;
    }

    /**
     * Parses extra anew on each call, so edits to the returned object are not kept unless passed
     * back through setData. A null or empty extra gives an empty object, and malformed JSON is
     * rethrown as an unchecked RuntimeException.
     */
    public JSONObject getData() {
        if (StringUtils.isNotEmpty(extra)) {
            try {
                return new JSONObject(extra);
            } catch (JSONException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        } else {
            return new JSONObject();
        }
    }

    /**
     * A null or empty map is ignored and leaves any earlier extra in place rather than clearing
     * it.
     */
    public OrderDoorBell setData(Map data) {
        if (MapUtils.isNotEmpty(data)) {
            JSONObject object = new JSONObject(data);
            extra = object.toString();
        }
        return this;
    }

    public String getId() {
        return id;
    }

    public OrderType getOrderType() {
        return OrderType.values()[mOrderType];
    }

    public double getPrice() {
        return price;
    }

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public void setPrivilegeDesc(String privilegeDesc) {
        this.privilegeDesc = privilegeDesc;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * True only above 1: a limit of 3 allows multi-buy, while 1, 0 or a negative value do not.
     */
    public boolean isEnableMultiBuy() {
        return this.buyCountLimit > 1;
    }

    public boolean isNeedUserMailAddress() {
        return needUserMailAddress;
    }

    public interface Params {
        String LUCK_BUY_DOUBLE_TIMES = "luck_buy_double_times";
        String UPDATE_CLASS_AND_Relted_ORIGINAL_ID = "UPDATE_CLASS_AND_Relted_ORIGINAL_ID";

    }
}
