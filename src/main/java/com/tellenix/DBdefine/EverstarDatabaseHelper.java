/*
 * Keeps one SQLiteOpenHelper per product type, and each opens its own database file, named by
 * joining the product's key prefix with a fixed suffix. A new database gets the base tables plus
 * the DoTopicInfo table. An older database is migrated in onUpgrade, with steps chosen by its
 * stored version. Each helper builds its DAOs on first request and caches them under its own
 * monitor, while the static LOCK is one process-wide lock that templates can take around writes.
 */
package com.tellenix.DBdefine;

import androidx.annotation.NonNull;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import checks.NullChecks;

import com.tellenix.DBdefine.tables.DoTopicInfoTable;
import com.tellenix.DBdefine.tables.EverStarLogTable;
import com.tellenix.DBdefine.tables.MyFavoriteTable;
import com.tellenix.DBdefine.tables.MyNoteTable;
import com.tellenix.DBdefine.tables.TestNetRankTable;
import com.tellenix.DBdefine.tables.TestNumberTable;
import com.tellenix.DBdefine.tables.TopicAnswerTable;
import com.tellenix.DBdefine.tables.TopicWrongSetTable;
import com.tellenix.DBdefine.tables.UserInfoUploadTable;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.AppProductManager;
import com.tellenix.topic.db.ChapterRecorderDao;
import com.tellenix.topic.db.TopicDatabaseModule;
import com.tellenix.util.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class EverstarDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DBHelper";
    private static final String DB_NAME_SUFFIX = "EVERSTAR_DB";
    private static final boolean DEBUG_ENABLED = false;

    private static final int VERSION_5 = 5;
    private static final int VERSION_20 = 20;
    private static final int VERSION_21 = 21;
    private static final int VERSION_24 = 24;
    private static final int VERSION_25 = 25;

    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
     * the stored one is lower, for example 20 to 25.
     */
    private static final int CURRENT_VERSION = VERSION_25;
    /**
     * Keyed by product type, so switching product gives a separate helper and database file;
     * entries stay until clearInstances.
     */
    private static final Map<String, EverstarDatabaseHelper> INSTANCES = new ConcurrentHashMap<>();

    /**
     * Static, so every holder, TopicAnswerTemplate among them, runs its writes one at a time
     * across all products' databases.
     */
    public static final Lock LOCK = new ReentrantLock();

    /**
     * Use {@link #getInstance(Context)} instead
     */
    @Deprecated
    public static EverstarDatabaseHelper getInstance() {
        return getInstance(AppComponent.getInstance().getContext());
    }

    public static EverstarDatabaseHelper getInstance(@NonNull Context context) {
        NullChecks.checkNotNull(context);
        String productType = AppProductManager.getInstance(context).getProduct().getProductType();
        return getInstanceForProduct(context, productType);
    }

    /**
     * 通过指定productType 创建对应的数据库
     */
    public static EverstarDatabaseHelper getInstanceForProduct(@NonNull Context context, @NonNull String productType) {
        String dbName = AppProductManager.getKeyPrefix(productType) + DB_NAME_SUFFIX;
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(productType);
        // Check and insert happen under the class monitor, so two threads asking for the same
        // product cannot both build a helper.
        synchronized (EverstarDatabaseHelper.class) {
            if (INSTANCES.get(productType) == null) {
                EverstarDatabaseHelper helper = new EverstarDatabaseHelper(context, dbName);
                // DEBUG_ENABLED is false, so write-ahead logging stays off.
                helper.setWriteAheadLoggingEnabled(DEBUG_ENABLED);
                INSTANCES.put(productType, helper);
            }
        }
        return INSTANCES.get(productType);
    }

    /**
     * 清除本地缓存的数据库连接
     */
    public static void clearInstances() {
        // Only forgets the cached helpers; the next getInstance call builds fresh ones.
        INSTANCES.clear();
    }

    /**
     * The DAO fields below are created on first request in synchronized getters and reused for the
     * life of this helper.
     */
    private DoTopicInfoStore doTopicInfoStore;

    private TopicEntityDao topicEntityDao;
    private Context context;

    private TopicInfoDao topicInfoDao;

    private UserRecordDao userRecordDao;

    private WrongSetDao wrongSetDao;
    private TopicAnswerDao topicAnswerDao;

    private EverstarDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private EverstarDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * The only constructor that keeps the context, which getDoTopicInfoStore later hands to the
     * DAO module.
     */
    private EverstarDatabaseHelper(Context context, String name) {
        super(context, name, null, CURRENT_VERSION);
        this.context = context;
    }

    /**
     * Shared by onCreate and onUpgrade; the DoTopicInfo table is left out here, because onCreate
     * adds it and onUpgrade rebuilds it.
     */
    private void createTables(SQLiteDatabase db) {
        execSql(db, MyFavoriteTable.getCreateTableSql());
        execSql(db, TopicWrongSetTable.getCreateTableSql());
        execSql(db, MyNoteTable.getCreateTableSql());
        execSql(db, TestNumberTable.getCreateTableSql());
        execSql(db, UserInfoUploadTable.getCreateTableSql());
        execSql(db, TestNetRankTable.getCreateTableSql());
        execSql(db, EverStarLogTable.getCreateTableSql());
        execSql(db, TopicAnswerTable.getCreateTableSql());
        // 重要：消息表
        execSql(db, "CREATE TABLE IF NOT EXISTS Message (" + "_id INTEGER PRIMARY KEY,url TEXT,insertTime TEXT,readCount INTEGER,info TEXT,type INTEGER,messagePush TEXT )");
    }

    private static void execSql(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    private void dropTable(SQLiteDatabase db, String tabName) {
        db.execSQL("DROP TABLE IF EXISTS " + tabName);
    }

    /**
     * 重新创建一张表
     * <p>
     * recreate new table :请使用这个方法重建一张新表
     */
    public static void recreateTable(SQLiteDatabase db, String oldTabName, String newTabSql, String insertColumns) {
        Log.d("DBHelper", "记录下");
        // Rename, create, copy and drop run in one transaction, so a failure before
        // setTransactionSuccessful leaves the old table as it was.
        db.beginTransaction();
        try {
            // 将之前的表格名字改变一下
            String tempTabName = oldTabName + "_temp";

            // This frees the old name, and newTabSql must create a table under oldTabName because
            // the copy inserts into that name. For DoTopicInfo, the old rows sit in
            // DoTopicInfo_temp while they are copied. insertColumns must exist in both layouts, or
            // the INSERT SELECT fails.
            String renameSql = "ALTER TABLE " + oldTabName + " RENAME TO " + tempTabName;
            db.execSQL(renameSql);

            // 创建新表
            execSql(db, newTabSql);
            // 从旧表 到新表 ---迁数据
            db.execSQL("INSERT INTO " + oldTabName + " (" + insertColumns + ")  SELECT " + insertColumns + " FROM " + tempTabName);
            db.execSQL("DROP TABLE IF EXISTS " + tempTabName);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
            // SQL errors are rethrown after the rollback in finally, so the upgrade stops; any
            // other exception is only printed, and the transaction still rolls back.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * {@link DoTopicInfoDbStore}
     */
    public synchronized DoTopicInfoStore getDoTopicInfoStore() {
        if (null == doTopicInfoStore) {
            // The DoTopicInfo store works on the ChapterRecorder DAO from TopicDatabaseModule, not
            // on this helper's own database.
            ChapterRecorderDao dao = new TopicDatabaseModule().provideChapterRecorderDao(context);
            doTopicInfoStore = new DoTopicInfoDbStore(dao, context);
        }
        return doTopicInfoStore;
    }

    /**
     * {@link TopicInfoDao}
     */
    public synchronized TopicInfoDao getTopicInfoDao() {
        if (topicInfoDao == null) {
            topicInfoDao = new SqliteTopicNoteDao();
        }
        return topicInfoDao;
    }

    public synchronized TopicEntityDao getTopicEntityDao() {
        if (topicEntityDao == null) {
            topicEntityDao = new TopicEntityQuery();
        }
        return topicEntityDao;
    }

    public synchronized UserRecordDao getUserRecordDao() {
        if (null == userRecordDao) {
            // Opens the writable database on first request and keeps that handle in the DAO.
            userRecordDao = new SqliteTopicWrongDao(getWritableDatabase());
        }
        return userRecordDao;
    }

    public synchronized WrongSetDao getWrongSetDao() {
        if (null == wrongSetDao) {
            wrongSetDao = new SqliteTopicFavoriteDao(getWritableDatabase());
        }
        return wrongSetDao;
    }

    public synchronized TopicAnswerDao getTopicAnswerDao() {
        if (topicAnswerDao == null) {
            topicAnswerDao = new TopicAnswerDaoImpl();
        }
        return topicAnswerDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
        // Fresh installs get DoTopicInfo straight in its current layout, so no copy is needed.
        execSql(db, DoTopicInfoTable.getCreateTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade: " + oldVersion + "--- " + newVersion);
        // Runs before the drops and before createTables; its result is only logged.
        if (oldVersion < VERSION_24) {
            LogUtils.info(TAG, "copyWrongSetFromOldTable:" + TopicWrongSetTable.createTable(db));
        }

        // Versions below 21 lose these five tables and their rows; createTables just below makes
        // them again, empty.
        if (oldVersion < VERSION_21) {
            dropTable(db, "MyFavorite");
            dropTable(db, "MyNote");
            dropTable(db, "UserInfoUpload");
            dropTable(db, "TestNetRank");
            dropTable(db, "EverStarLog");
        }

        // Runs on every upgrade so that dropped or missing tables come back.
        createTables(db);
        // Example: from 20, every branch runs in order (copy, drop, create, rebuild); from 24,
        // only createTables and the DoTopicInfo rebuild run.
        if (oldVersion < VERSION_25) {
            Log.d(TAG, "onUpgrade: 升级了");
            recreateTable(db, "DoTopicInfo", DoTopicInfoTable.getCreateTableSql(), DoTopicInfoTable.getColumnNames());
        }

    }
}
