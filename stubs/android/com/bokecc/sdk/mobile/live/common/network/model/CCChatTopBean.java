// Stand-in for the live SDK (vendor AAR, not served): a pinned chat message of the live room.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONObject;

public class CCChatTopBean {
    private String id;
    private String content;

    public CCChatTopBean(JSONObject json) {
        id = json.optString("id", null);
        content = json.optString("content", null);
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
