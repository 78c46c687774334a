// Stand-in for the live SDK (vendor AAR, not served): the device the SDK reports in its request headers.
package com.bokecc.sdk.mobile.live.pojo;

import android.os.Build;
import android.provider.Settings;

import com.bokecc.sdk.mobile.live.DWLiveEngine;

public class DeviceInfo {
    public String getAndroidId() {
        DWLiveEngine engine = DWLiveEngine.getInstance();
        String id = engine == null ? null : Settings.Secure.getString(engine.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getPhoneInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
