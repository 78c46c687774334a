/*
 * Room data access for chapter_recorder, with most queries scoped to one username and product
 * type. Rows are written with replace-on-conflict. They are read back either as the latest record
 * by end_time or as the unsynced set, and a whole user-product slice can be swapped atomically.
 */
package com.tellenix.topic.db;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.tellenix.enumerate.DoTopicInfoSerializeType;

import java.util.List;

/**
 * 章节记录表的数据访问
 */
@Dao
public abstract class ChapterRecorderDao {

    /**
     * REPLACE overwrites a row that has the same four-column primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrReplace(List<ChapterRecorder> records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrReplace(ChapterRecorder record);

    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType")
    public abstract void delete(String username, String productType);

    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode")
    public abstract void delete(String username, String productType, DoTopicInfoSerializeType topicMode);

    /**
     * Runs as one transaction: every row for the user and product is removed, unsynced ones
     * included, and then the given list is inserted. If this fails, the old rows are restored
     * rather than leaving the slice empty.
     */
    @Transaction
    public void updateChapterRecorders(String username, String productType, List<ChapterRecorder> records) {
        delete(username, productType);
        insertOrReplace(records);
    }

    @Query("DELETE FROM chapter_recorder")
    @VisibleForTesting
    abstract void drop();

    @Query("SELECT COUNT(*) FROM chapter_recorder")
    abstract long count();

    /**
     * Filters on the stored topic_mode values 1 and 2 and returns null when no row matches.
     */
    @Nullable
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode in (1,2) ORDER BY end_time DESC LIMIT 1")
    public abstract ChapterRecorder queryLatestPracticeOrExam(String username, String productType);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode ORDER BY end_time DESC LIMIT 1")
    public abstract ChapterRecorder queryLatest(String username, String productType, DoTopicInfoSerializeType topicMode);


    /**
     * Room stores booleans as 0 or 1, so sync = 0 selects the rows whose sync is false.
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND sync =0 ")
    public abstract List<ChapterRecorder> queryNotSyncRecords(String username, String productType);


    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode AND id=:id")
    public abstract void delete(String username, String productType, DoTopicInfoSerializeType topicMode, String id);

    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode AND id=:id")
    public abstract ChapterRecorder query(String username, String productType, DoTopicInfoSerializeType topicMode, String id);
}
