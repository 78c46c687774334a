// Stand-in for the live SDK (vendor AAR, not served): the SDK's small key-value store.
package com.bokecc.sdk.mobile.live.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bokecc.sdk.mobile.live.DWLiveEngine;

public final class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        DWLiveEngine engine = DWLiveEngine.getInstance();
        return engine == null ? null : engine.getContext().getSharedPreferences("live_sdk", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        if (value instanceof Integer) {
            prefs.edit().putInt(key, (Integer) value).apply();
        } else {
            prefs.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
        }
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }
}
