// Stand-in for the live SDK (vendor AAR, not served): a question asked in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class Question {
    private String id;
    private String content;
    private String questionUserId;
    private String questionUserName;

    public Question(JSONObject json) {
        id = json.optString("id", null);
        content = json.optString("content", null);
        questionUserId = json.optString("questionUserId", null);
        questionUserName = json.optString("questionUserName", null);
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }
}
