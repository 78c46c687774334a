/*
 * Holds one submitted answer together with its chapter, type and question ids, and objectFromData
 * parses it from JSON with Gson. The update time is transient, so Gson neither reads nor writes
 * it, and callers set it through setUpdateTime.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

/** 用户提交的答案
 */

public class AnswerBean extends God {

    private String ansow;
    private String charpterId;
    private String kstype;
    private String questionId;
    private String questionBId;
    private transient long updateTime;

    /**
     * Creates a new Gson on each call. A null string yields null, and malformed JSON makes Gson
     * throw JsonSyntaxException to the caller.
     */
    public static AnswerBean objectFromData(String str) {

        return new Gson().fromJson(str, AnswerBean.class);
    }

    public String getAnsow() {
        return ansow;
    }

    public String getCharpterId() {
        return charpterId;
    }

    public String getKstype() {
        return kstype;
    }

    public String getQuestionBId() {
        // Replaces a null or empty sub-question id with "0" and stores it, so this getter modifies
        // the object, and every later read, including serialization, sees "0".
        if (TextUtils.isEmpty(questionBId)) {
            questionBId = "0";
        }
        return questionBId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAnsow(String ansow) {
        this.ansow = ansow;
    }

    public void setCharpterId(String charpterId) {
        this.charpterId = charpterId;
    }

    public void setKstype(String kstype) {
        this.kstype = kstype;
    }

    public void setQuestionBId(String questionBId) {
        this.questionBId = questionBId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
