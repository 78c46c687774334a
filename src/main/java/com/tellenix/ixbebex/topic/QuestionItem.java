package com.tellenix.ixbebex.topic;

/**
 * 收藏/笔记列表的一行：题目、答案和题目 id。
 */
public class QuestionItem {
    public final String title;
    public final String answer;
    public final int id;

    public QuestionItem(String title, String answer, int id) {
        this.title = title;
        this.answer = answer;
        this.id = id;
    }
}
