// Stand-in for the live SDK (vendor AAR, not served): a broadcast message of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class BroadCastMsg {
    private String id;
    private String content;
    private int time;

    public BroadCastMsg(JSONObject json) {
        id = json.optString("id", null);
        content = json.optString("content", null);
        time = json.optInt("time");
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getTime() {
        return time;
    }
}
