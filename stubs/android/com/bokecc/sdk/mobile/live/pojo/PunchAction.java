// Stand-in for the live SDK (vendor AAR, not served): a sign-in (punch) started or stopped by the teacher.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PunchAction {
    private String id;
    private int remainDuration;

    public PunchAction(JSONObject json) {
        id = json.optString("id", null);
        remainDuration = json.optInt("remainDuration");
    }

    public String getId() {
        return id;
    }

    public int getRemainDuration() {
        return remainDuration;
    }
}
