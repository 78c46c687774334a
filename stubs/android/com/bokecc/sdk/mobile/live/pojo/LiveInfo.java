// Stand-in for the live SDK (vendor AAR, not served): the current live session.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LiveInfo {
    public LiveInfo(JSONObject json) {
    }

    public void setLiveStartTime(String liveStartTime) {
    }

    public void setLiveDuration(int liveDuration) {
    }
}
