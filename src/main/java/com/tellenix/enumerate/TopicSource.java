/*
 * Enumerates where a topic came from, each with a numeric id and a string resource for its label;
 * from() looks ids up in a SparseArray filled once in the static block.
 */
package com.tellenix.enumerate;

import android.content.Context;
import android.util.SparseArray;

import com.sytatia.escode.R;

public enum TopicSource {
    All(0, R.string.all),
    FREE_TOPIC(1, R.string.chapter_practice),
    MOCK_EXAM(2, R.string.practice_exams),
    HISTORY_TOPIC(3, R.string.calendar_years_exams),
    JINZHUNYATI(5, R.string.JingZhunYaTiActivity);

    private static final SparseArray<TopicSource> SOURCE_SPARSE_ARRAY = new SparseArray<>();

    static {
        for (TopicSource cache : values()) {
            SOURCE_SPARSE_ARRAY.put(cache.getId(), cache);
        }
    }

    private final int id;

    private final int stringId;

    TopicSource(int id, int stringId) {
        this.id = id;
        this.stringId = stringId;
    }

    public static TopicSource from(int id) {
        // Unknown ids, such as 4, which no constant uses, fall back to All.
        return SOURCE_SPARSE_ARRAY.get(id, All);
    }

    public String getDesc(Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * 题目来源id
     *
     * @return ID
     */
    public int getId() {
        return id;
    }
}
