// Stand-in for the live SDK (vendor AAR, not served): the publisher's stream settings of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PublishInfo {
    public PublishInfo(JSONObject json) {
    }
}
