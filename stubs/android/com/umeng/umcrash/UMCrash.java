// Stand-in for the Umeng crash SDK (com.umeng.umsdk:apm, not served): writes the custom log to the Android log.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
        Log.e("UMCrash", type, e);
    }
}
