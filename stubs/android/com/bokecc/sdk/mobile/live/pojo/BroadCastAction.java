// Stand-in for the live SDK (vendor AAR, not served): a change (deletion) of a broadcast message.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class BroadCastAction {
    private String id;
    private int action;

    public BroadCastAction(JSONObject json) {
        id = json.optString("id", null);
        action = json.optInt("action");
    }

    public String getId() {
        return id;
    }

    public int getAction() {
        return action;
    }
}
