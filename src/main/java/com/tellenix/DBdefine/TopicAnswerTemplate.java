package com.tellenix.DBdefine;

import android.content.Context;

public class TopicAnswerTemplate extends SQLiteTemplate {

    /**
     * Always binds to the current product's helper and EverstarDatabaseHelper.LOCK. The Context overload
     * ignores its argument.
     */
    public TopicAnswerTemplate() {
        super(EverstarDatabaseHelper.getInstance(), EverstarDatabaseHelper.LOCK);
    }

    public TopicAnswerTemplate(Context context) {
        this();
    }

}
