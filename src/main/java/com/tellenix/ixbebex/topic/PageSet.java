package com.tellenix.ixbebex.topic;

import android.content.Context;

import java.io.Serializable;

/**
 * 题库列表的分类。顺序与 ChapterManager 的章节顺序一致（ordinal 就是章节下标），value 是路由参数 page_index。
 */
public enum PageSet implements Serializable {
    FREE_TOPIC(1, R.string.chapter_practice),
    MOCK_EXAM(2, R.string.practice_exams),
    HISTORY_TOPIC(3, R.string.calendar_years_exams),
    FORECAST_TOPIC(4, R.string.forecase_exams);

    public final int value;
    private final int strId;

    PageSet(int value, int strId) {
        this.value = value;
        this.strId = strId;
    }

    public String getStr(Context context) {
        return context.getString(strId);
    }
}
