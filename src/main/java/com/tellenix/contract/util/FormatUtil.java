/*
 * Static text helpers: colour spans over a whole string, short counts in thousands and
 * ten-thousands, clock-style durations from milliseconds or any TimeUnit, an empty check, an
 * eleven-digit mobile number check and a default fallback. The methods work on their own, except
 * that orDefault relies on isEmpty and createColoredText resolves a colour resource and passes it
 * to colorText.
 */
package com.tellenix.contract.util;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import checks.NullChecks;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 格式化工具类
 */
public class FormatUtil {

    public static SpannableString createColoredText(Context context, CharSequence text,
                                                    @ColorRes int colorRes) {
        int color = context.getResources().getColor(colorRes);
        return colorText(text, color);
    }

    /**
     * 返回加了颜色的text
     */
    public static SpannableString colorText(CharSequence text, @ColorInt int color) {
        // Null becomes an empty string so text.length() below cannot throw; the span then covers
        // zero characters.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableString colorText = new SpannableString(text);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        colorText.setSpan(redSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return colorText;
    }

    /**
     * 格式化数量，大于等于一千时以千、万为单位
     *
     * @param number 浏览数等数字字符
     * @return 格式化后的字符
     */
    public static String formatCount(int number) {
        String formattedNum;
        // Integer division truncates: 12345 gives 1万, 9999 gives 9千 and 1500 gives 1千, while
        // values below 1000, negatives included, print unchanged.
        if (number >= 10000) {
            formattedNum = number / 10000 + "万";
        } else if (number >= 1000) {
            formattedNum = number / 1000 + "千";
        } else {
            formattedNum = String.valueOf(number);
        }
        return formattedNum;
    }

    public static String formatDuration(long durationMs) {
        // The sub-second remainder is dropped, so 3,725,999 ms becomes 3725 s, split into 1 h, 2
        // min and 5 s.
        int totalSecond = (int) (durationMs / 1000);
        int seconds = totalSecond % 60;
        int minutes = (totalSecond / 60) % 60;
        int hours = totalSecond / 3600;
        // Hours appear only when non-zero: 3,725,000 ms gives 01:02:05 and 125,000 ms gives 02:05.
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * 接收参数TimeUnit.HOURS,TimeUnit.MINUTES,TimeUnit.SECONDS
     * 返回指定格式的时间字符串
     *
     * @param timeUnit 传入的时间TimeUnit
     * @param time     传入的时间时间戳
     * @return 格式为HH:mm:ss的时间字符串
     */
    public static String formatTimeUnit(@NonNull TimeUnit timeUnit, long time) {
        String timeDuration = "";
        // Any unit is first converted to whole seconds, so finer units truncate; for example,
        // 1,999 ms becomes 1 s.
        long totalSeconds = timeUnit.toSeconds(time);

        long hours = totalSeconds / 3600;//时
        long minutes = (totalSeconds - hours * 3600) / 60;//分
        long seconds = (totalSeconds - hours * 3600) - minutes * 60;//秒

        // Each field is zero-padded to two digits by hand, and hours are never capped, so 125
        // MINUTES gives 02:05:00 and 100 HOURS gives 100:00:00.
        if (hours < 10) {
            timeDuration += "0";
        }
        timeDuration += hours + ":";
        if (minutes < 10) {
            timeDuration += "0";
        }
        timeDuration += minutes + ":";
        if (seconds < 10) {
            timeDuration += "0";
        }
        timeDuration += seconds;
        return timeDuration;
    }

    /**
     * 将毫秒时间戳格式化为mm:ss格式的时间字符串
     *
     * @param timeUnit 未使用
     * @param time     传入的毫秒时间戳
     * @return 格式为mm:ss的时间字符串
     */
    public static String formatMinutesSeconds(@NonNull TimeUnit timeUnit, long time) {
        // UTC keeps the device time-zone offset out of the result; the pattern has no hour field,
        // so minutes wrap each hour and 3,725,000 ms gives 02:05.
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(time);
    }

    /**
     * 检查{@link String}是否为{@code null}或者为空字符串({@code ""})。
     * <p/>
     * <pre>
     * FormatUtil.isEmpty(null)             = true
     * FormatUtil.isEmpty("")               = true
     * FormatUtil.isEmpty(" ")              = false
     * FormatUtil.isEmpty("bob")            = false
     * FormatUtil.isEmpty("  bob  ")        = false
     * </pre>
     * <p/>
     * <b>注意:</b>此方法对于检查，传入的字符串不包含空格和Tab。
     *
     * @param target 要检查的{@link String}.
     * @return {@code true} 为null或空字符串; {@code false} 其他情况.
     */
    public static boolean isEmpty(String target) {
        return target == null || target.isEmpty();
    }

    /**
     * 判断是否是合法的手机号码
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        NullChecks.checkNotNull(phoneNumber);
        // Matches exactly eleven digits starting with 1, so 13800000000 passes while 23800000000
        // and 1380000000 fail.
        String regex = "^1\\d{10}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phoneNumber).matches();
    }

    public static String orDefault(String text, String defaultString) {
        // Because isEmpty does not trim, a string of spaces is returned as it is instead of the
        // default.
        return isEmpty(text) ? defaultString : text;
    }
}
