// Stand-in for the live SDK (vendor AAR, not served): an answer to a question of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class Answer {
    private String questionId;
    private String content;
    private String answerUserName;

    public Answer(JSONObject json) {
        questionId = json.optString("questionId", null);
        content = json.optString("content", null);
        answerUserName = json.optString("answerUserName", null);
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }
}
