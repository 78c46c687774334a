// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common, not served): once UMConfigure.init has run (after the
// user's consent) it writes each event to the Android log; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {AUTO}

    private static final String TAG = "MobclickAgent";

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        record(eventId, params);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        record(eventId, params);
    }

    public static void onProfileSignIn(String id) {
        record("profile_sign_in", null);
    }

    public static void onProfileSignIn(String provider, String id) {
        record("profile_sign_in", null);
    }

    public static void onKillProcess(Context context) {
    }

    private static void record(String eventId, Map<String, ?> params) {
        if (UMConfigure.isInit()) {
            Log.d(TAG, eventId + (params == null ? "" : " " + params));
        }
    }
}
