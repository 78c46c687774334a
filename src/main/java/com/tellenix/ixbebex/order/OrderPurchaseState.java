/*
 * Holds the price and quantity state of one order being placed: unit price, count, totals, coin
 * discount and a generated order id. initWithDoorBell must run first, because it sets the door
 * bell whose buy limit increaseCount and setCount read, picks the unit price and creates the order
 * id and the mail holder. Each count change recomputes the totals through calculatePrice with the
 * last discount choice.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.NonNull;

import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.util.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 订购状态
 */
class OrderPurchaseState {
    private final OrderActivity activity;
    /**
     * 订购单价
     */
    private double unitPrice;
    // 购买个数
    private int count = 1;
    // 总价
    private double totalPrice;
    // 应付
    private double payPrice;
    // 学币抵扣
    private int discount;
    // 可用的学币
    private int discountCount = -1;
    /*是否使用学币抵扣*/
    private boolean useDiscount;
    // 订单ID
    private String orderId;
    /**
     * Source of the price, the privilege price and the buy limit; it stays null until
     * initWithDoorBell or setDoorBell runs.
     */
    private OrderDoorBell doorBell;
    // 订单中邮寄信息
    private InputMailAddressActivity.OrderMailFgtDoorBell mailDoorBell;

    OrderPurchaseState(OrderActivity activity) {
        this.activity = activity;
    }

    private void generateOrderId() {
        // The id is a month-to-second timestamp followed by a random int, cut to its first 15
        // characters.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
        orderId = (format.format(new Date()) + new Random().nextInt())
                .substring(0, 15);
        AppLogger.infoByClass(OrderPurchaseState.class, "generateOrderID: " + orderId);
    }

    public boolean increaseCount() {
        // The count stops growing at the door bell's buy limit, and false tells the caller that
        // nothing changed.
        if (count < doorBell.getBuyCountLimit()) {
            count++;
            calculatePrice(useDiscount);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param useDiscount 是否使用学币抵扣
     * @return 应付价格
     */
    public double calculatePrice(boolean useDiscount) {
        // The choice is stored so that later count changes reuse it.
        this.useDiscount = useDiscount;
        totalPrice = unitPrice * count;
        // With a unit price of 9.9 and a count of 2, the total is 19.8 and its whole part is 19.
        // With 10 coins, 19 > 10, so 10 coins are used and 9.8 is due. With 30 coins, the discount
        // is 18 and 1 is due, so at least 1 is always left to pay. A discountCount of -1, its
        // initial value, applies no coins.
        if (useDiscount && discountCount != -1) {
            int totalInt = (int) totalPrice;
            if (totalInt > discountCount) {
                discount = discountCount;
                payPrice = totalPrice - discountCount;
            } else {
                discount = Math.max(0, totalInt - 1);
                payPrice = 1;
            }
        } else {// 不使用学币抵扣
            payPrice = totalPrice;
            discount = 0;
        }
        return payPrice;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public int getCount() {
        return count;
    }

    public OrderDoorBell getDoorBell() {
        return doorBell;
    }

    public String getOrderId() {
        return orderId;
    }

    public InputMailAddressActivity.OrderMailFgtDoorBell getMailDoorBell() {
        return mailDoorBell;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void initWithDoorBell(@NonNull OrderDoorBell doorBell) {
        this.doorBell = doorBell;
        generateOrderId();
        unitPrice = this.doorBell.getPrice();
        double privilegePrice = this.doorBell.getPrivilegePrice();
        // A positive privilege price replaces the regular price.
        if (privilegePrice > 0) {
            unitPrice = privilegePrice;
        }
        payPrice = totalPrice;
        mailDoorBell = new InputMailAddressActivity.OrderMailFgtDoorBell();
    }

    public boolean isUseDiscount() {
        return useDiscount;
    }

    public boolean decreaseCount() {
        // This method never lets the count drop below 1.
        if (count > 1) {
            count--;
            calculatePrice(useDiscount);
            return true;
        } else {
            return false;
        }
    }

    public OrderPurchaseState setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
        return this;
    }

    public boolean setCount(int count) {
        if (count <= doorBell.getBuyCountLimit()) {
            this.count = count;
            calculatePrice(useDiscount);
            return true;
        } else {
            return false;
        }
    }

    public void setDoorBell(OrderDoorBell doorBell) {
        this.doorBell = doorBell;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMailDoorBell(InputMailAddressActivity.OrderMailFgtDoorBell mailDoorBell) {
        this.mailDoorBell = mailDoorBell;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public OrderPurchaseState setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }
}
