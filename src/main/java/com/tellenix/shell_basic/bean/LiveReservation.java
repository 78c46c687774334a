/*
 * Response for a live-course reservation, holding the server's ret code as a string. It also
 * defines fixed pairs of a code and its message for known outcomes. Comparing ret with a pair's
 * first element selects the message to show.
 */
package com.tellenix.shell_basic.bean;

import android.util.Pair;

import androidx.annotation.Keep;

/**
 * the Bean for Reservation
 */
@Keep
public class LiveReservation {
    /**
     * 预约成功
     */
    public static final Pair<String, String> SUCCESS_CODE_MSG_PAIR = new Pair<>("200", "预约成功");
    /**
     * 已经预约
     */
    public static final Pair<String, String> HAS_ORDER_CODE_MSG_PAIR = new Pair<>("8945", "您已经预约成功，请勿重复预约");
    /**
     * {"msg":"您需要分享一次后才能再次预约","ret":34685}
     */
    public static final Pair<String, String> NEED_SHARE_CODE_MSG_PAIR = new Pair<>("34685", "您需要分享一次后才能再次预约");
    /**
     * {"msg":"您需要购买课程","ret":27847}
     */
    public static final Pair<String, String> NEED_BUY_CODE_MSG_PAIR = new Pair<>("27847", "您需要购买课程");
    /**
     * 网络错误
     */
    public static final Pair<String, String> NET_ERROR_CODE_MSG_PAIR = new Pair<>("-1", "网络错误");
    /**
     * Kept as a String so it can be compared with equals against the pairs' string codes.
     */
    public String ret;
}
