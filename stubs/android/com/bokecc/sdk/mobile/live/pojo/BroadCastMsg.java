// Stand-in for the live SDK (vendor AAR, not served): a broadcast message of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class BroadCastMsg {
    public BroadCastMsg(JSONObject json) {
    }
}
