// Stand-in for the live SDK (vendor AAR, not served): the current live session.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LiveInfo {
    private String liveStartTime;
    private int liveDuration;

    public LiveInfo(JSONObject json) {
        liveStartTime = json.optString("liveStartTime", null);
        liveDuration = json.optInt("liveDuration");
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }
}
