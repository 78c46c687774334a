/*
 * Exam question data parsed from JSON by Gson: a code, a question id string and a list of answers.
 * getUserAbleQuestionIds cleans the stored question string and keeps the cleaned form, so
 * getQuestions afterwards returns the trimmed string with its quotes removed.
 */
package com.tellenix.bean.topic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.God;

import java.util.List;

/**
 * 考试相关的试题的bean
 */
public class TopicTest extends God {

    private int code;
    private String questions;
    private List<AnswerBean> answers;

    public static TopicTest objectFromData(String str) {

        // Builds a new Gson on every call, and Gson returns null for null or empty input.
        return new Gson().fromJson(str, TopicTest.class);
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public int getCode() {
        return code;
    }

    public String getQuestions() {
        return questions;
    }

    public String getUserAbleQuestionIds() {
        if (TextUtils.isEmpty(questions)) {
            return null;
        }

        // Trims whitespace and removes every double quote, so "\"1,2\"" becomes 1,2. The result
        // overwrites the field, so calling this again changes nothing more.
        questions = questions.trim().replace("\"", "");
        return questions;
    }

    /**
     * Returns this so calls can be chained, which the other setters do not allow.
     */
    public TopicTest setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
        return this;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
}
