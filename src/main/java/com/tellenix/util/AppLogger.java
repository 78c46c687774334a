package com.tellenix.util;

/**
 * 日志记录，同 {@link LogUtils}
 */
public class AppLogger extends LogUtils {

    public static void e(String tag, String message) {
        error(tag, message);
    }
}
