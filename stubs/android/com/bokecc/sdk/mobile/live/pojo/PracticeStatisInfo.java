// Stand-in for the live SDK (vendor AAR, not served): the answer statistics of an in-class practice.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PracticeStatisInfo {
    private String id;

    public PracticeStatisInfo(JSONObject json) {
        id = json.optString("id", null);
    }

    public String getId() {
        return id;
    }
}
