package com.tellenix.topic.db;

import android.content.Context;

import androidx.room.Room;

/**
 * 提供 {@link ChapterRecorderDao}，同一个 Application 共用一个 {@link TopicDatabase}。
 */
public class TopicDatabaseModule {
    private static final String DB_NAME = "topic.db";
    private static TopicDatabase database;
    private static Context databaseContext;

    public ChapterRecorderDao provideChapterRecorderDao(Context context) {
        return provideTopicDatabase(context).chapterRecorderDao();
    }

    static synchronized TopicDatabase provideTopicDatabase(Context context) {
        Context appContext = context.getApplicationContext();
        if (database == null || databaseContext != appContext) {
            database = Room.databaseBuilder(appContext, TopicDatabase.class, DB_NAME).build();
            databaseContext = appContext;
        }
        return database;
    }
}
