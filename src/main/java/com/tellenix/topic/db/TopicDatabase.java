package com.tellenix.topic.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * 题库的做题记录数据库，实现类为 {@link TopicDatabase_Impl}
 */
@Database(entities = {ChapterRecorder.class}, version = 1, exportSchema = false)
@TypeConverters(TopicModeConverter.class)
public abstract class TopicDatabase extends RoomDatabase {

    public abstract ChapterRecorderDao chapterRecorderDao();
}
