// Stand-in for the live SDK (vendor AAR, not served): an in-class practice published by the teacher.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PracticeInfo {
    private String id;
    private boolean answered;

    public PracticeInfo(JSONObject json) {
        id = json.optString("id", null);
        answered = json.optBoolean("isAnswered");
    }

    public String getId() {
        return id;
    }

    public boolean isAnswered() {
        return answered;
    }
}
