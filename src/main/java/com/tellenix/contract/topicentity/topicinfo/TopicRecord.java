package com.tellenix.contract.topicentity.topicinfo;

import java.io.Serializable;

/**
 * 一个章节或试卷的做题记录（得分、用时、结束时间、是否交卷、做到第几题）
 */
public class TopicRecord implements Serializable {
    private int score;
    private long elapsedTime;
    private long endTime;
    private String extraData;
    private boolean hasSubmit;
    private int position;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public boolean isHasSubmit() {
        return hasSubmit;
    }

    public void setHasSubmit(boolean hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
