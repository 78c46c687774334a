// Stand-in for the live SDK (vendor AAR, not served): HTTP helpers.
package com.bokecc.sdk.mobile.live.common.util;

import android.os.Build;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static String getUserAgent() {
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ") LiveSDK/4.9.0";
    }
}
