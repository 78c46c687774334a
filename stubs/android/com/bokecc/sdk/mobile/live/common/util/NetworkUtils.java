// Stand-in for the live SDK (vendor AAR, not served): network state checks.
package com.bokecc.sdk.mobile.live.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bokecc.sdk.mobile.live.DWLiveEngine;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        DWLiveEngine engine = DWLiveEngine.getInstance();
        return engine != null && isNetworkAvailable(engine.getContext());
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** No ping can be sent from here; the connection state stands in for it. */
    public static boolean isAvailableByPing() {
        return isNetworkAvailable();
    }
}
