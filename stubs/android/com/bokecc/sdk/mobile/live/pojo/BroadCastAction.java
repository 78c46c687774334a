// Stand-in for the live SDK (vendor AAR, not served): a change (deletion) of a broadcast message.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class BroadCastAction {
    public BroadCastAction(JSONObject json) {
    }
}
