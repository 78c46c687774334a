// Stand-in for the live SDK (vendor AAR, not served): drops repeated calls made too soon after the last one.
package com.bokecc.sdk.mobile.live.common.util;

import java.util.HashMap;
import java.util.Map;

public final class DebouncingUtils {
    private static final Map<String, Long> LAST = new HashMap<>();

    private DebouncingUtils() {
    }

    /** True (and remembered) when key was last accepted more than intervalMs ago. */
    public static synchronized boolean isValid(String key, long intervalMs) {
        long now = System.currentTimeMillis();
        Long last = LAST.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        LAST.put(key, now);
        return true;
    }
}
