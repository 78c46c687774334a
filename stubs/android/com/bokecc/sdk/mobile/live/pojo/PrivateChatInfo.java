// Stand-in for the live SDK (vendor AAR, not served): a private chat message.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PrivateChatInfo {
    private String fromUserId;
    private String toUserId;
    private String msg;

    public PrivateChatInfo(JSONObject json) {
        fromUserId = json.optString("fromuserid", null);
        toUserId = json.optString("touserid", null);
        msg = json.optString("msg", null);
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getMsg() {
        return msg;
    }
}
