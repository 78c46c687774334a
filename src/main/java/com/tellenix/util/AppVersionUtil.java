package com.tellenix.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tellenix.framework.net.NetEnvironmentKt;

/**
 * 应用版本
 */
public class AppVersionUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 调试包
     */
    public static boolean isDebugVersion(Context context) {
        return NetEnvironmentKt.isDebuggable(context);
    }

    /**
     * 供检查用的版本（调试包）：一些等待时间缩短
     */
    public static boolean isCheckVersion(Context context) {
        return isDebugVersion(context);
    }
}
