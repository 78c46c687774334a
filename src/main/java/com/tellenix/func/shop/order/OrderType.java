package com.tellenix.func.shop.order;

/**
 * 订单的商品类型；消息和订单里存的是它的序号
 */
public enum OrderType {
    VideoCourse,
    TopicLib,
    Book,
    LiveAudition,
    LuckBuy,
    CourseUpdate,
    AccurateTopic;

    /**
     * 提交订单和订单状态里的类型值，即序号
     */
    public int getType() {
        return ordinal();
    }
}
