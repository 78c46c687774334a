/*
 * Formats times as strings: calendar dates through SimpleDateFormat in the default time zone, and
 * durations as zero-padded clock text.
 */
package com.tellenix.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeFormatUtil {
    public static String formatNowChinese() {
        // Month, day, hour and minute, with Chinese month and day markers, in the CHINA locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        return dateFormat.format(new Date());
    }

    public static String formatToday(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date());
    }

    public static String formatDateTime(long mills) {
        return formatDate(mills, "yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long mills, String format) {
        SimpleDateFormat sdr = new SimpleDateFormat(format);
        return sdr.format(new Date(mills));
    }

    /**
     * 将秒格式化为分:秒
     *
     * @param timeSeconds 秒
     * @return 分:秒
     */
    public static String formatMinutesSeconds(long timeSeconds) {
        String retStr = "";
        // 得到分钟
        long min = timeSeconds / 60;
        // Example: 125 seconds gives 2 minutes and 5 seconds, so "02:05". Minutes are never
        // carried into hours, so 3725 gives "62:05".
        if (min < 10) {
            retStr += "0";
        }
        retStr += min + ":";
        // 得到秒
        long sec = timeSeconds - min * 60;
        if (sec < 10) {
            retStr += "0";
        }
        retStr += sec;
        return retStr;
    }

    public static String formatDuration(long duration) {
        // Zero or less, or at least 86,400,000, gives "00:00". Otherwise the value is split as
        // seconds: 3725 gives "1:02:05" with unpadded hours, and 65 gives "01:05".
        if (duration <= 0 || duration >= 1000 * 60 * 60 * 24) {
            return "00:00";
        }
        long seconds = duration % 60;
        long minutes = (duration / 60) % 60;
        long hours = (duration / 3600);
        StringBuilder builder = new StringBuilder();
        // A new builder is used on each call, so the single format call is the whole result.
        Formatter formater = new Formatter(builder, Locale.getDefault());
        String result = hours > 0 ?
                formater.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                formater.format("%02d:%02d", minutes, seconds).toString();
        return result;
    }

    public static String formatClockTime(long milliseconds) {
        // Takes milliseconds and drops fractions of a second: 3,725,000 gives "01:02:05" with
        // padded hours, and 65,000 gives "01:05" with no hours part.
        final long second = milliseconds / 1000;
        // extract hours
        final long hours = second / 3600;
        long remainder = second - (hours * 3600);
        // extract minutes
        final long minutes = remainder / 60;
        remainder = remainder - (minutes * 60);
        // extract the seconds
        final long seconds = remainder;
        String timeText = "";
        if (hours > 0) {
            timeText += hours < 10 ? "" + 0 + hours + ":" : hours + ":";
        }
        timeText += minutes < 10 ? "" + 0 + minutes + ":" : minutes + ":";
        timeText += seconds < 10 ? "" + 0 + seconds : "" + seconds;
        return timeText;
    }
}
