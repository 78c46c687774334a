package com.tellenix.util;

import android.text.SpannableStringBuilder;

import com.tellenix.contract.util.FormatUtil;

/**
 * 文字工具，同 {@link StringUtils}
 */
public class TextUtil extends StringUtils {

    public static SpannableStringBuilder createColorText(CharSequence text, int textSizeSp, int color) {
        return new SpannableStringBuilder(buildSpan(text, textSizeSp, color));
    }

    public static CharSequence buildSizeColorText(CharSequence text, int textSizeSp, int color) {
        return buildSpan(text, textSizeSp, color);
    }

    public static CharSequence highlight(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static String maskPhone(String phone) {
        return getSafePhoneNum(phone);
    }

    public static String nullToEmpty(String text) {
        return defaultString(text);
    }

    public static String formatNumber(int number) {
        return FormatUtil.formatCount(number);
    }
}
