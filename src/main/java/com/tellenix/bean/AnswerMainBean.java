package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 答疑版首页：我的问题和我的收藏
 */
@Keep
public class AnswerMainBean {
    private String code;
    private List<AnswerFeedBean> my;
    private List<AnswerFeedBean> favorite;

    public String getCode() {
        return code;
    }

    public List<AnswerFeedBean> getMy() {
        return my;
    }

    public List<AnswerFeedBean> getFavorite() {
        return favorite;
    }
}
