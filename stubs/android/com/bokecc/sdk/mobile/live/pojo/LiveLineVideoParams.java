// Stand-in for the live SDK (vendor AAR, not served): a video line in the older line callback.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineVideoParams {
    public LiveLineVideoParams(int index, String name) {
    }
}
