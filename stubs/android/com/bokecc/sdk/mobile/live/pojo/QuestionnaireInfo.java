// Stand-in for the live SDK (vendor AAR, not served): a questionnaire published in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class QuestionnaireInfo {
    private String id;
    private String title;

    public QuestionnaireInfo(JSONObject json) {
        id = json.optString("id", null);
        title = json.optString("title", null);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
