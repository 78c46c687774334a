// Stand-in for the live SDK (vendor AAR, not served): the questions and answers asked so far.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.Question;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class CCQaHistoryInfo {
    private List<Question> questions;
    private List<Answer> answers;

    public CCQaHistoryInfo(JSONObject json) {
        questions = new ArrayList<>();
        JSONArray questionsArray = json.optJSONArray("questions");
        for (int i = 0; questionsArray != null && i < questionsArray.length(); i++) {
            questions.add(new Question(questionsArray.optJSONObject(i)));
        }
        answers = new ArrayList<>();
        JSONArray answersArray = json.optJSONArray("answers");
        for (int i = 0; answersArray != null && i < answersArray.length(); i++) {
            answers.add(new Answer(answersArray.optJSONObject(i)));
        }
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
