// Stand-in for the live SDK (vendor AAR, not served): the publisher's stream settings of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;


public class PublishInfo {
    private String title;

    public PublishInfo(JSONObject json) {
        title = json.optString("title", null);
    }

    public String getTitle() {
        return title;
    }
}
