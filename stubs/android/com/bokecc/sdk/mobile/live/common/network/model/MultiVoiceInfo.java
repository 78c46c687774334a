// Stand-in for the live SDK (vendor AAR, not served): a change of a viewer's call-in state, as the room socket sends it.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONObject;

public class MultiVoiceInfo {
    private String uid;
    private String status;
    private long optTime;
    private int action;

    public MultiVoiceInfo(JSONObject json) {
        uid = json.optString("uid", null);
        status = json.optString("status", null);
        optTime = json.optLong("optTime");
        action = json.optInt("action");
    }

    public String getUid() {
        return uid;
    }

    public String getStatus() {
        return status;
    }

    public long getOptTime() {
        return optTime;
    }

    public int getAction() {
        return action;
    }
}
