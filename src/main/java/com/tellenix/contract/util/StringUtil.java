/*
 * Static helpers that turn counts and durations into short display strings, check text for
 * emptiness or for a phone-number shape, and wrap text in a foreground-color span. The methods
 * keep no state; defaultIfEmpty builds on isEmpty, and the resource-id dye overload resolves the
 * color and then delegates to the color-int overload.
 */
package com.tellenix.contract.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang3.Validate;

public class StringUtil {
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Integer division truncates rather than rounds: 25,999 gives "2万", 1,999 gives "1千", and
     * anything below 1,000, negatives included, is printed unchanged.
     */
    public static String formatNumberByChinese(int views) {
        if (views >= 10000) {
            return views / 10000 + "万";

        } else if (views >= 1000) {
            return views / 1000 + "千";

        } else {
            return String.valueOf(views);
        }
    }

    public static String formatTime(long ms) {

        // Fractions of a second are dropped: 3,725,000 ms gives 3,725 s, so hour 1, minute 2,
        // second 5 and "01:02:05". 65,000 ms has no hour part and gives "01:05". Hours are not
        // capped at 24.
        int totalSeconds = (int) (ms / 1000);

        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;

        String formatLongDate;
        if (hour > 0) {
            formatLongDate = String.format("%02d:%02d:%02d", hour, minute, second);

        } else {
            formatLongDate = String.format("%02d:%02d", minute, second);
        }

        return formatLongDate;
    }

    public static String formatTimeToHMS(@NonNull TimeUnit timeUnit, long timeoutMs) {
        // Despite the parameter name, the amount is read in the units of timeUnit, so SECONDS with
        // 3725 gives "01:02:05". Hours above 99 print with more digits.
        long totalseconds = timeUnit.toSeconds(timeoutMs);
        long totalmin = totalseconds / 60;
        long second = totalseconds - totalmin * 60;
        long minute = totalmin % 60;
        long hour = totalmin / 60;
        String strtime;
        if (hour < 10) {
            strtime = "" + "0" + hour + ":";
        } else {
            strtime = "" + hour + ":";
        }
        if (minute < 10) {
            strtime += "0" + minute + ":";
        } else {
            strtime += minute + ":";
        }
        if (second < 10) {
            strtime += "0" + second;
        } else {
            strtime += second;
        }
        return strtime;
    }

    public static String formatTimeToMS(@NonNull TimeUnit timeUnit, long timeoutMs) {
        // 定义格式化的格式
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // UTC keeps the device's time-zone offset from shifting the minutes. The mm pattern drops
        // hours, so 3,725 seconds gives "02:05".
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(Long.valueOf(timeUnit.toMillis(timeoutMs)));
    }

    public static boolean isPhoneNum(String phoneNum) {
        Validate.notNull(phoneNum);
        // Matches exactly 11 digits with a leading 1. Validate.notNull above throws
        // NullPointerException for null instead of returning false.
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        return pattern.matcher(phoneNum).matches();
    }

    public static String defaultIfEmpty(String value, String defaultValue) {
        return isEmpty(value) ? defaultValue : value;
    }

    public static SpannableString dye(Context context, CharSequence charSequence, @ColorRes int color) {
        return dye(charSequence, context.getResources().getColor(color));
    }

    public static SpannableString dye(CharSequence charSequence, @ColorInt int color) {
        // Null or empty text becomes "", so the result is never null and the span covers 0 to 0.
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge uncolored.
        if (TextUtils.isEmpty(charSequence)) {
            charSequence = "";
        }
        SpannableString spannableString = new SpannableString(charSequence);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannableString.setSpan(span, 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
