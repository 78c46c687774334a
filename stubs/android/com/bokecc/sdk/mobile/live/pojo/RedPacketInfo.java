// Stand-in for the live SDK (vendor AAR, not served): a red packet of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class RedPacketInfo {
    public RedPacketInfo(JSONObject json) {
    }
}
