package com.tellenix.util;

import android.widget.Toast;

import com.tellenix.contract.util.ToastUtil;

import appcontext.AppContextProvider;

/**
 * 不需要 Context 的 Toast，用应用的 Context 显示（见 {@link ToastUtil}）
 */
public class ToastUtils {

    public static void show(CharSequence message) {
        show(message, true);
    }

    /**
     * @param duration {@link Toast#LENGTH_SHORT} 或 {@link Toast#LENGTH_LONG}
     */
    public static void show(CharSequence message, int duration) {
        show(message, duration == Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence message, boolean shortTime) {
        ToastUtil.showToastWithDuration(AppContextProvider.getAppContext(), message == null ? null : message.toString(), shortTime);
    }

    public static void showToast(CharSequence message, int duration) {
        show(message, duration);
    }

    public static void showToast(CharSequence message, boolean shortTime) {
        show(message, shortTime);
    }

    public static void showMessage(CharSequence message, int duration) {
        show(message, duration);
    }

    public static void showMessage(CharSequence message, boolean shortTime) {
        show(message, shortTime);
    }

    public static void showText(CharSequence message, int duration) {
        show(message, duration);
    }

    public static void showTip(CharSequence message, int duration) {
        show(message, duration);
    }

    public static void showSuccessToast(CharSequence message, int duration) {
        show(message, duration);
    }

    public static void showToastWithDuration(CharSequence message, int duration) {
        show(message, duration);
    }

    public static void showWithDuration(CharSequence message, int duration) {
        show(message, duration);
    }
}
