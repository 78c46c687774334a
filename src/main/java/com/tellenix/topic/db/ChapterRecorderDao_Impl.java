package com.tellenix.topic.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tellenix.enumerate.DoTopicInfoSerializeType;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ChapterRecorderDao} 的实现，按 Room 生成代码的写法。
 */
public final class ChapterRecorderDao_Impl extends ChapterRecorderDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ChapterRecorder> __insertionAdapterOfChapterRecorder;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDelete_1;

    private final SharedSQLiteStatement __preparedStmtOfDrop;

    private final SharedSQLiteStatement __preparedStmtOfDelete_2;

    public ChapterRecorderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChapterRecorder = new EntityInsertionAdapter<ChapterRecorder>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `chapter_recorder` (`username`,`product_type`,`topic_mode`,`id`,`chapter_name`,`duration`,`has_submit`,`end_time`,`position`,`topic_count`,`correct_count`,`not_answer_count`,`start_time`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChapterRecorder entity) {
                stmt.bindString(1, entity.username);
                stmt.bindString(2, entity.productType);
                stmt.bindLong(3, TopicModeConverter.toId(entity.topicMode));
                stmt.bindString(4, entity.id);
                if (entity.chapterName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.chapterName);
                }
                stmt.bindLong(6, entity.duration);
                stmt.bindLong(7, entity.hasSubmit ? 1 : 0);
                stmt.bindLong(8, entity.endTime);
                stmt.bindLong(9, entity.position);
                stmt.bindLong(10, entity.topicCount);
                stmt.bindLong(11, entity.correctCount);
                stmt.bindLong(12, entity.notAnswerCount);
                stmt.bindLong(13, entity.startTime);
                stmt.bindLong(14, entity.sync ? 1 : 0);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chapter_recorder WHERE username=? AND product_type=?";
            }
        };
        this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=?";
            }
        };
        this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chapter_recorder";
            }
        };
        this.__preparedStmtOfDelete_2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? AND id=?";
            }
        };
    }

    @Override
    public void insertOrReplace(final List<ChapterRecorder> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChapterRecorder.insert(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplace(final ChapterRecorder record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChapterRecorder.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateChapterRecorders(final String username, final String productType,
            final List<ChapterRecorder> records) {
        __db.beginTransaction();
        try {
            super.updateChapterRecorders(username, productType, records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private void execute(SharedSQLiteStatement statement, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
            bind(_stmt, i + 1, args[i]);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    private static void bind(SupportSQLiteProgram stmt, int index, Object arg) {
        if (arg == null) {
            stmt.bindNull(index);
        } else if (arg instanceof DoTopicInfoSerializeType) {
            stmt.bindLong(index, TopicModeConverter.toId((DoTopicInfoSerializeType) arg));
        } else {
            stmt.bindString(index, (String) arg);
        }
    }

    @Override
    public void delete(final String username, final String productType) {
        execute(__preparedStmtOfDelete, username, productType);
    }

    @Override
    public void delete(final String username, final String productType, final DoTopicInfoSerializeType topicMode) {
        execute(__preparedStmtOfDelete_1, username, productType, topicMode);
    }

    @Override
    void drop() {
        execute(__preparedStmtOfDrop);
    }

    @Override
    public void delete(final String username, final String productType, final DoTopicInfoSerializeType topicMode,
            final String id) {
        execute(__preparedStmtOfDelete_2, username, productType, topicMode, id);
    }

    @Override
    long count() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM chapter_recorder", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChapterRecorder queryLatestPracticeOrExam(final String username, final String productType) {
        return queryOne("SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode in (1,2) ORDER BY end_time DESC LIMIT 1",
                username, productType);
    }

    @Override
    public ChapterRecorder queryLatest(final String username, final String productType,
            final DoTopicInfoSerializeType topicMode) {
        return queryOne("SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? ORDER BY end_time DESC LIMIT 1",
                username, productType, topicMode);
    }

    @Override
    public List<ChapterRecorder> queryNotSyncRecords(final String username, final String productType) {
        return queryList("SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND sync =0 ",
                username, productType);
    }

    @Override
    public ChapterRecorder query(final String username, final String productType,
            final DoTopicInfoSerializeType topicMode, final String id) {
        return queryOne("SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? AND id=?",
                username, productType, topicMode, id);
    }

    private ChapterRecorder queryOne(String sql, Object... args) {
        List<ChapterRecorder> list = queryList(sql, args);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<ChapterRecorder> queryList(String sql, Object... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            bind(_statement, i + 1, args[i]);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfTopicMode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_mode");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfHasSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_submit");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTopicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_count");
            final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_count");
            final int _cursorIndexOfNotAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "not_answer_count");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final List<ChapterRecorder> _result = new ArrayList<ChapterRecorder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChapterRecorder _item = new ChapterRecorder();
                _item.username = _cursor.getString(_cursorIndexOfUsername);
                _item.productType = _cursor.getString(_cursorIndexOfProductType);
                _item.topicMode = TopicModeConverter.fromId(_cursor.getInt(_cursorIndexOfTopicMode));
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.chapterName = _cursor.isNull(_cursorIndexOfChapterName) ? null : _cursor.getString(_cursorIndexOfChapterName);
                _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                _item.hasSubmit = _cursor.getInt(_cursorIndexOfHasSubmit) != 0;
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.topicCount = _cursor.getInt(_cursorIndexOfTopicCount);
                _item.correctCount = _cursor.getInt(_cursorIndexOfCorrectCount);
                _item.notAnswerCount = _cursor.getInt(_cursorIndexOfNotAnswerCount);
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.sync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
