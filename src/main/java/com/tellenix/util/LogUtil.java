package com.tellenix.util;

/**
 * 日志记录，同 {@link Logger}
 */
public class LogUtil extends Logger {

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void logMessage(String tag, String message) {
        info(tag, message);
    }

    public static void logStatus(String tag, String message) {
        info(tag, message);
    }

    public static void logValue(String tag, String message) {
        debug(tag, message);
    }
}
