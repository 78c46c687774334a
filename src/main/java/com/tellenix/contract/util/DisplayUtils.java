/*
 * Small helpers for converting dp to pixels, picking a cache directory and getting today's local
 * midnight.
 */
package com.tellenix.contract.util;

import android.content.Context;
import android.os.Environment;
import android.util.TypedValue;

import java.io.File;

public class DisplayUtils {

    /**
     * dp转化成为像素单位 px
     *
     * @param context
     * @param dp      dp值
     * @return
     */
    public static int dpToPx(Context context, int dp) {
        // Negative dp is rejected with a RuntimeException; zero is allowed and gives 0.
        if (dp < 0) {
            throw new RuntimeException("dp must positive");
        }
        float pxF = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        // The cast truncates; for example, 3 dp at density 1.5 gives 4.5 px and returns 4.
        return (int) pxF;
    }

    public static String getCacheDirPath(Context context) {
        File cacheDir = context.getExternalCacheDir();
        // Falls back to the internal cache when external storage is not mounted or has no cache
        // directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getAbsolutePath();
    }

    /** 今天零点的时间（毫秒），每日一练的试卷以它为开始时间 */
    public static long getToday() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

}
