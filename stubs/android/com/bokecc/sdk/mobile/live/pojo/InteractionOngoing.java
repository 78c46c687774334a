// Stand-in for the live SDK (vendor AAR, not served): an interaction going on in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class InteractionOngoing {
    public InteractionOngoing(JSONObject json) {
    }
}
