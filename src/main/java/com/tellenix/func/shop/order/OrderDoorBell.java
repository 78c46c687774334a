/*
 * Describes one purchasable product, with its type, id, name, price, discount and a JSON extra, as
 * a Serializable value handed to the order flow. The order type is stored as an enum ordinal, so
 * the object serializes as an int, and getOrderType maps it back through OrderType.values().
 * Reordering the enum constants would therefore change what stored objects mean. Extra data is
 * kept as a JSON string that setData writes and each getData call parses again.
 */
package com.tellenix.func.shop.order;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下订单的门铃
 */
@Keep
public class OrderDoorBell implements Serializable {
    /**
     * Holds the OrderType ordinal rather than the enum itself; getOrderType reads it back.
     */
    private final int mOrderType;
    private final String id;
    private final String productName;
    private final double price;
    private final boolean needUserMailAddress;
    private double privilegePrice;
    private String privilegeDesc;
    /**
     * Defaults to 1 with the short constructor, which makes isEnableMultiBuy false.
     */
    private int buyCountLimit = 1;
    private String extra;

    public OrderDoorBell(OrderType orderType, String id, String productName, double price, boolean needUserMailAddress) {
        mOrderType = orderType.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = needUserMailAddress;
    }

    public OrderDoorBell(OrderType orderType, String id, String productName, double price, boolean needUserMailAddress,
                         double privilegePrice, String privilegeDesc, int buyCountLimit,String extra) {
        mOrderType = orderType.ordinal();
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
     * Parses extra again on every call, so edits to the returned object do not change this bell;
     * null or empty extra gives an empty object, while malformed JSON is rethrown unchecked.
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

    public OrderDoorBell setData(Map extra) {
        // extra is replaced only when MapUtils.isNotEmpty(extra) holds; otherwise the previous value is kept.
        // Returns this for chaining.
        if (MapUtils.isNotEmpty(extra)) {
            // Stored as JSON text, e.g. a map holding n=2 becomes {"n":2}.
            this.extra = new JSONObject(extra).toString();
        }
        return this;
    }


    public String getId() {
        return id;
    }

    public OrderType getOrderType() {
        // Throws ArrayIndexOutOfBoundsException if the stored ordinal is not below the current
        // number of OrderType constants.
        return OrderType.values()[mOrderType];
    }

    public double getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isNeedUserMailAddress() {
        return needUserMailAddress;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public void setPrivilegeDesc(String privilegeDesc) {
        this.privilegeDesc = privilegeDesc;
    }

    public boolean isEnableMultiBuy() {
        // A limit of 0 or 1 both mean a single purchase; only 2 and above allow choosing a count.
        return buyCountLimit > 1;
    }

    public interface PurchaseKeys{
        String LUCK_BUY_DOUBLE_TIMES = "luck_buy_double_times";

        String UPDATE_CLASS_RELATED_ID = "UPDATE_CLASS_AND_Relted_ORIGINAL_ID";
    }
}
