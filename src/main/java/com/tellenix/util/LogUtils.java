/*
 * Wraps android.util.Log at four levels, and each level drops calls whose tag or message is empty.
 * Debug and info can be switched off together at runtime through setEnabled, while error and warn
 * print regardless. The ByClass variants use the class's simple name as the tag, and
 * errorWithStack turns a throwable into text before passing it to error.
 */
package com.tellenix.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志记录工具类。
 */
public class LogUtils {
	private final static boolean errorEnabled = true;
	private final static boolean warnEnabled = true;
	/**
	 * Not final so setEnabled can change it, and because it is static the switch applies to every
	 * caller in the process.
	 */
	private static boolean debugEnabled = true;
	private static boolean infoEnabled = true;

	/**
	 * 以类名为标签打印调试日志
	 */
	public static void debugByClass(Class o, String message) {
		debug(o.getSimpleName(), message);
	}

	/**
	 * 打印调试日志，对象为空时打印"null"
	 */
	public static void debugObject(String tag, Object obj) {
		debug(tag, obj != null ? obj.toString() : "null");
	}

	/**
	 * 打印调试日志
	 */
	public static void debug(String tag, String message) {
		if (debugEnabled && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) {
			Log.d(tag, message);
		}
	}

	/**
	 * 以类名为标签打印异常堆栈
	 */
	public static void errorByClass(Class o, Throwable throwable) {
		errorWithStack(o.getSimpleName(), throwable);
	}

	/**
	 * 打印错误日志
	 */
	public static void error(String tag, String message) {
		if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) {
			Log.e(tag, message);
		}
	}

	/**
	 * 以ERROR级别打印异常堆栈。
	 */
	public static void errorWithStack(String tag, Throwable throwable) {
		// For a null throwable getStackTraceString gives an empty string, which error then drops,
		// so nothing is logged.
		error(tag, Log.getStackTraceString(throwable));
	}

	/**
	 * 以类名为标签打印信息
	 */
	public static void infoByClass(Class o, String message) {
		info(o.getSimpleName(), message);
	}

	/**
	 * 打印信息
	 */
	public static void info(String tag, String message) {
		if (infoEnabled && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) {
			Log.i(tag, message);
		}
	}

	/**
	 * 设置调试日志和信息日志的输出开关。
	 * 
	 * @param enabled
	 *            true表示开启。
	 */
	public static void setEnabled(boolean enabled) {
		// Only the info and debug switches change here; error and warn output is not affected.
		infoEnabled = enabled;
		debugEnabled = enabled;
	}

	/**
	 * 以类名为标签打印警告日志。
	 */
	public static void warnByClass(Class o, String message) {
		warn(o.getSimpleName(), message);
	}

	/**
	 * 打印警告日志
	 */
	public static void warn(String tag, String message) {
		if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) {
			Log.w(tag, message);
		}
	}
}
