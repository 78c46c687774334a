// Stand-in for the live SDK (vendor AAR, not served): a custom chat emoji of the room.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONObject;

public class CustomEmoji {
    private String name;
    private String url;

    public CustomEmoji(JSONObject json) {
        name = json.optString("name", null);
        url = json.optString("url", null);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
