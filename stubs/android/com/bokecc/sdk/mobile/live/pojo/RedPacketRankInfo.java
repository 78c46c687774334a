// Stand-in for the live SDK (vendor AAR, not served): the ranking of a red packet.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class RedPacketRankInfo {
    public RedPacketRankInfo(JSONObject json) {
    }
}
