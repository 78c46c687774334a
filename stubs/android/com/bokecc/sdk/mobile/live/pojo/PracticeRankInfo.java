// Stand-in for the live SDK (vendor AAR, not served): the ranking of an in-class practice.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PracticeRankInfo {
    private String id;

    public PracticeRankInfo(JSONObject json) {
        id = json.optString("id", null);
    }

    public String getId() {
        return id;
    }
}
