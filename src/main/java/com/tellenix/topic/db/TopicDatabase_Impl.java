/*
 * Room database implementation for a single table, chapter_recorder, whose rows hold per-chapter
 * answer counts, a position, timing fields and a sync flag. Each row is keyed by username, product
 * type, id and topic mode. Room calls createOpenHelper to build the SQLite helper. Its delegate
 * creates the schema at version 1 and runs registered callbacks on create and on open. After a
 * migration it checks that the live table still matches the expected columns. chapterRecorderDao
 * hands out one lazily built DAO per database instance, and clearAllTables empties the table that
 * the invalidation tracker watches.
 */
package com.tellenix.topic.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 题目数据库实现类
 */
public final class TopicDatabase_Impl extends TopicDatabase {
    /**
     * volatile makes a DAO published by one thread fully visible to threads that read it outside
     * the lock.
     */
    private volatile ChapterRecorderDao _chapterRecorderDao;

    @Override
    public ChapterRecorderDao chapterRecorderDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check under the lock stops two racing first callers from building two DAOs.
        if (_chapterRecorderDao != null) {
            return _chapterRecorderDao;
        } else {
            synchronized(this) {
                if (_chapterRecorderDao == null) {
                    _chapterRecorderDao = new ChapterRecorderDao_Impl(this);
                }
                return _chapterRecorderDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through Room's beginTransaction rather than the raw database, so Room's
            // transaction bookkeeping and change tracking apply to the delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chapter_recorder`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In the finally block, so the WAL is checkpointed even after a failed delete. SQLite
            // cannot VACUUM inside a transaction, so the VACUUM is skipped while a caller's
            // enclosing transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Changes to the table names passed here are what Room reports to its observers.
        return new InvalidationTracker(this, "chapter_recorder");
    }

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The first hash string is the same value
        // createAllTables writes into room_master_table, and Room checks the stored value against
        // these hashes when it opens the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The four-column primary key allows one row per username, product type, id and
                // topic mode. chapter_name is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_recorder` (`username` TEXT NOT NULL, `product_type` TEXT NOT NULL, `id` TEXT NOT NULL, `topic_mode` INTEGER NOT NULL, `correct_count` INTEGER NOT NULL, `not_answer_count` INTEGER NOT NULL, `topic_count` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_name` TEXT, `has_submit` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`username`, `product_type`, `id`, `topic_mode`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e316b6a00fff0de96d129018013a2efd\")");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Room calls this when it rebuilds the schema destructively instead of migrating.
                _db.execSQL("DROP TABLE IF EXISTS `chapter_recorder`");
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mCallbacks stays null when no callback was added to the builder.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Stored before the tracker is set up and before user callbacks run, so both
                // already see an open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The last argument of each Column is its position in the primary key: 1 to 4 in
                // key order and 0 for non-key columns. For example, topic_mode has 4 because it is
                // the fourth key column.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChapterRecorder = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
                _columnsChapterRecorder.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 1));
                _columnsChapterRecorder.put("product_type", new androidx.room.util.TableInfo.Column("product_type", "TEXT", true, 2));
                _columnsChapterRecorder.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 3));
                _columnsChapterRecorder.put("topic_mode", new androidx.room.util.TableInfo.Column("topic_mode", "INTEGER", true, 4));
                _columnsChapterRecorder.put("correct_count", new androidx.room.util.TableInfo.Column("correct_count", "INTEGER", true, 0));
                _columnsChapterRecorder.put("not_answer_count", new androidx.room.util.TableInfo.Column("not_answer_count", "INTEGER", true, 0));
                _columnsChapterRecorder.put("topic_count", new androidx.room.util.TableInfo.Column("topic_count", "INTEGER", true, 0));
                _columnsChapterRecorder.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0));
                _columnsChapterRecorder.put("chapter_name", new androidx.room.util.TableInfo.Column("chapter_name", "TEXT", false, 0));
                _columnsChapterRecorder.put("has_submit", new androidx.room.util.TableInfo.Column("has_submit", "INTEGER", true, 0));
                _columnsChapterRecorder.put("start_time", new androidx.room.util.TableInfo.Column("start_time", "INTEGER", true, 0));
                _columnsChapterRecorder.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0));
                _columnsChapterRecorder.put("end_time", new androidx.room.util.TableInfo.Column("end_time", "INTEGER", true, 0));
                _columnsChapterRecorder.put("sync", new androidx.room.util.TableInfo.Column("sync", "INTEGER", true, 0));
                // Both sets are empty because the expected table declares no foreign keys and no
                // indices.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChapterRecorder = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesChapterRecorder = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoChapterRecorder = new androidx.room.util.TableInfo("chapter_recorder", _columnsChapterRecorder, _foreignKeysChapterRecorder, _indicesChapterRecorder);
                final androidx.room.util.TableInfo _existingChapterRecorder = androidx.room.util.TableInfo.read(_db, "chapter_recorder");
                // Any difference in columns, types, nullability or key order fails the open, and
                // the message carries both table descriptions.
                if (!_infoChapterRecorder.equals(_existingChapterRecorder)) {
                    throw new IllegalStateException("Migration didn't properly handle chapter_recorder(com.tellenix.topic.db.ChapterRecorder).\n"
                            + " Expected:\n" + _infoChapterRecorder + "\n"
                            + " Found:\n" + _existingChapterRecorder);
                }
            }
        }, "e316b6a00fff0de96d129018013a2efd", "b9124ec5587d2d511287423ac790b167");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory taken from the configuration decides which SQLite implementation backs the
        // helper.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
