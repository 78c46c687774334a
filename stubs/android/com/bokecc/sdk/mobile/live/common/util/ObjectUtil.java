// Stand-in for the live SDK (vendor AAR, not served): logs arguments that are missing.
package com.bokecc.sdk.mobile.live.common.util;

import android.util.Log;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static void logNull(String tag, Object value, String message) {
        if (value == null) {
            Log.w(tag, message);
        }
    }
}
