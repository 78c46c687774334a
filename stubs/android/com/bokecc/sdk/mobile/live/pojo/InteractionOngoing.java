// Stand-in for the live SDK (vendor AAR, not served): an interaction going on in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class InteractionOngoing {
    private String id;
    private int type;

    public InteractionOngoing(JSONObject json) {
        id = json.optString("id", null);
        type = json.optInt("type");
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
