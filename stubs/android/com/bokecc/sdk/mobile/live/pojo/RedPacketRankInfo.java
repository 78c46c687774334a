// Stand-in for the live SDK (vendor AAR, not served): the ranking of a red packet.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class RedPacketRankInfo {
    private String id;

    public RedPacketRankInfo(JSONObject json) {
        id = json.optString("id", null);
    }

    public String getId() {
        return id;
    }
}
