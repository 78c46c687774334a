// Stand-in for the live SDK (vendor AAR, not served): its one-time set-up with the application.
package com.bokecc.sdk.mobile.live;

import android.app.Application;
import android.content.Context;

import com.bokecc.sdk.mobile.live.pojo.DeviceInfo;

public class DWLiveEngine {
    public static DeviceInfo deviceInfo;
    private static DWLiveEngine instance;
    private final Application application;
    private final boolean enableX5;

    private DWLiveEngine(Application application, boolean enableX5) {
        this.application = application;
        this.enableX5 = enableX5;
    }

    /** Null until init has run. */
    public static DWLiveEngine getInstance() {
        return instance;
    }

    public static void init(Application application, boolean enableLog) {
        init(application, enableLog, false, false);
    }

    public static synchronized void init(Application application, boolean enableLog, boolean enableHttpDns, boolean enableX5) {
        if (instance == null) {
            instance = new DWLiveEngine(application, enableX5);
        }
    }

    public Context getContext() {
        return application;
    }

    /** Whether documents are to be shown with the X5 web view. */
    public boolean isEnableX5() {
        return enableX5;
    }

}
