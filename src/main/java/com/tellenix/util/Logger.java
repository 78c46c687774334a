package com.tellenix.util;

/**
 * 日志记录，同 {@link LogUtils}
 */
public class Logger extends LogUtils {

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void d(Class<?> clazz, Throwable throwable) {
        errorByClass(clazz, throwable);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        errorWithStack(tag, throwable);
    }

    public static void error(String tag, Throwable throwable) {
        errorWithStack(tag, throwable);
    }

    public static void log(Class<?> clazz, String message) {
        debugByClass(clazz, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String tag, Throwable throwable) {
        errorWithStack(tag, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        errorWithStack(tag, throwable);
    }
}
