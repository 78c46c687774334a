// Stand-in for the live SDK (vendor AAR, not served): the viewer's place in multi-voice (call-in) mode.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;


public class MultiplevoiceBean {
    private int auth;
    private String scSessionId;

    public MultiplevoiceBean(JSONObject json) {
        auth = json.optInt("auth");
        scSessionId = json.optString("scSessionId", null);
    }

    public int getAuth() {
        return auth;
    }

    public String getScSessionId() {
        return scSessionId;
    }
}
