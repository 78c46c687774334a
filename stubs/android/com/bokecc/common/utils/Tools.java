// Stand-in for the live SDK's utilities (vendor AAR, not served): logging, toasts, version name.
package com.bokecc.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLiveEngine;

public final class Tools {
    private Tools() {
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logw(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static String getVersionName() {
        return "4.9.0";
    }

    public static void showToast(final String message, final boolean longToast) {
        final DWLiveEngine engine = DWLiveEngine.getInstance();
        if (engine == null || engine.getContext() == null || message == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(engine.getContext(), message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
