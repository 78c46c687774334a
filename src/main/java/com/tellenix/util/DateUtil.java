package com.tellenix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期和时长的格式化
 */
public final class DateUtil {
    private DateUtil() {
    }

    /**
     * 时间戳（毫秒）格式化为 “yyyy-MM-dd HH:mm”
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * date（“yyyy-MM-dd”）距今天是否已经过了 days 天；无法解析时视为已经过了
     */
    public static boolean isDaysPassed(String date, int days) {
        try {
            Date then = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            return System.currentTimeMillis() - then.getTime() >= TimeUnit.DAYS.toMillis(days);
        } catch (ParseException | NullPointerException e) {
            return true;
        }
    }

    /**
     * 时长（毫秒）格式化为 “x分y秒”
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }
}
