/*
 * Opens the video SQLite database through one shared helper whose file name is prefixed with the
 * current product type, so each product type gets its own database file. getInstance builds the
 * helper lazily, using double-checked locking on the class. resetInstance clears the helper so
 * that the next call builds a fresh one. Both onCreate and onUpgrade call createTables, which
 * drops and recreates both tables, so any version bump discards all stored download and play rows
 * instead of migrating them.
 */
package com.tellenix.ixbebex.course.video.db;

import androidx.annotation.NonNull;
import org.apache.commons.lang3.Validate;
import com.tellenix.global.AppProductManager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 视频相关数据的 sqlite 库，表结构变化时会删除并重建所有表。
 */
public class VideoDbOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "VideoDbOpenHelper";
    public static final String DB_NAME = "VideoDB";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, which wipes
     * both tables.
     */
    private static final int DATABASE_VERSION = 26;
    private static final int SCHEMA_VERSION = 26;
    /**
     * Volatile so that the unlocked first null check in getInstance sees a fully built helper
     * published by another thread.
     */
    private static volatile VideoDbOpenHelper instance = null;

    private VideoDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static VideoDbOpenHelper getInstance(@NonNull Context context) {
        Validate.notNull(context);
        if (instance == null) {
            synchronized (VideoDbOpenHelper.class) {
                if (instance == null) {
                    // Example: a product type "A" gives the file name "A_VideoDB".
                    String dbName = AppProductManager.getCurrentProduct().getProductType() + "_" + DB_NAME;
                    // The application context is used so the long-lived singleton keeps no
                    // reference to a shorter-lived context.
                    instance = new VideoDbOpenHelper(context.getApplicationContext(), dbName, null, DATABASE_VERSION);
                }
            }
        }
        return instance;
    }

    private void createTables(SQLiteDatabase db) {
        //下载信息表
        db.execSQL("DROP TABLE IF EXISTS downloadinfo");
        db.execSQL("CREATE TABLE IF NOT EXISTS downloadinfo(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "videoId VARCHAR, " +
                "title VARCHAR, " +
                "progress INTEGER, " +
                "progressText VARCHAR, " +
                "status INTEGER, " +
                "createTime DATETIME, " +
                "definition INTEGER ," +
                "FileSize LONG DEFAULT 0 , " +
                "UpdateTime LONG DEFAULT 0 , " +
                "ImageUrl VARCHAR   , " +
                "Duration LONG  , " +
                "chapterId VARCHAR   , " +
                "chapterName VARCHAR   , " +
                "classId VARCHAR   , " +
                "className VARCHAR   " +
                ")");

        //视频播放相关信息
        db.execSQL("DROP TABLE IF EXISTS VideoPlayInfo");
        // The composite key allows one row per chapter and video pair, so the same video under two
        // chapters gets two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS VideoPlayInfo ( " +
                "UpdateTime LONG , " +
                "ChapterId VARCHAR , " +
                "VideoId VARCHAR , " +
                "HasSync2Server Boolean ," +
                "VideoInfoBean VARCHAR  , " +
                "PRIMARY KEY ( ChapterId , VideoId )  " +
                ") ");

    }

    /**
     * Only the reference is cleared, and the next getInstance call reads the current product type
     * again, so a product switch opens a different database file.
     */
    public static void resetInstance() {
        instance = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored: every upgrade recreates the tables from scratch,
        // and existing rows are lost.
        createTables(db);

    }
}
