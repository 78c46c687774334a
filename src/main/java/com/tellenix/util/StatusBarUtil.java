package com.tellenix.util;

import android.app.Activity;

/**
 * 状态栏
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
