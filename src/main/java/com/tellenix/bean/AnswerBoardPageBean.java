package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 答疑版列表的一页和问题总数
 */
@Keep
public class AnswerBoardPageBean {
    private int num;
    private List<AnswerFeedBean> res;

    public int getNum() {
        return num;
    }

    public List<AnswerFeedBean> getRes() {
        return res;
    }
}
