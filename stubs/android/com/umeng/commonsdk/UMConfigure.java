// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common, not served): records whether the app has initialised it
// (after the user's consent); nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    /** Before the user's consent: nothing is collected yet. */
    public static void preInit(Context context, String key, String channelName) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    /** [device id, mac] of this device, as the SDK reports them for test devices. */
    public static String[] getTestDeviceInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new String[]{id == null ? "" : id, ""};
    }
}
