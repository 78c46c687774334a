package com.tellenix.util;

import android.text.format.DateUtils;

/**
 * 把时长（毫秒）格式化为 “mm:ss”，超过一小时为 “h:mm:ss”。
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(long millis) {
        return DateUtils.formatElapsedTime(Math.max(0, millis) / 1000);
    }
}
