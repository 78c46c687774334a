// Stand-in for the live SDK (vendor AAR, not served): the current live session.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;


public class LiveInfo {
    private String id;
    private String liveStartTime;
    private int liveDuration;

    public LiveInfo(JSONObject json) {
        id = json.optString("id", null);
        liveStartTime = json.optString("liveStartTime", null);
        liveDuration = json.optInt("liveDuration");
    }

    public String getId() {
        return id;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }
}
