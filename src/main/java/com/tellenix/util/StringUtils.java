package com.tellenix.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.webkit.URLUtil;

import com.tellenix.contract.util.StringUtil;

/**
 * 字符串工具：commons-lang3 的 StringUtils，另加着色文字和用户名打码
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * 整段文字着色
     */
    public static CharSequence colorText(CharSequence text, int color) {
        return StringUtil.dye(text, color);
    }

    public static CharSequence colorize(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static CharSequence getColorText(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static CharSequence styledText(CharSequence text, int color) {
        return colorText(text, color);
    }

    /**
     * 着色并设定字号（sp）
     */
    public static SpannableString buildSpan(CharSequence text, int textSizeSp, int color) {
        SpannableString spannable = StringUtil.dye(text, color);
        spannable.setSpan(new AbsoluteSizeSpan(textSizeSp, true), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 11位手机号中间四位打码：13812345678 → 138****5678，其他原样返回
     */
    public static String getSafePhoneNum(String phone) {
        if (phone != null && phone.matches("^1\\d{10}$")) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    public static String getUserName(String username) {
        return getSafePhoneNum(username);
    }

    public static String maskName(String username) {
        return getSafePhoneNum(username);
    }

    public static String maskUsername(String username) {
        return getSafePhoneNum(username);
    }

    public static boolean isUrl(String text) {
        return URLUtil.isNetworkUrl(text);
    }
}
