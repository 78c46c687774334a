// Stand-in for the live SDK (vendor AAR, not served): a pinned chat message of the live room.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONObject;

public class CCChatTopBean {
    public CCChatTopBean(JSONObject json) {
    }
}
