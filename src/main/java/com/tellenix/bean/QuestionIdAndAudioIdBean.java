package com.tellenix.bean;

/**
 * 题目 id 与它的子题 id、解析音频 id、动图地址。
 */
public class QuestionIdAndAudioIdBean {
    public String questionId;
    public String questionBId;
    public String audioId;
    public String gifUrl;
}
