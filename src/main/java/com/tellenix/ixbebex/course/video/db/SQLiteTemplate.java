/*
 * Wraps a SQLiteOpenHelper with helpers for querying, inserting, replacing, updating and deleting
 * rows. Query helpers read from the readable database, map rows through a CursorMapper and close
 * the cursor in finally. On error, list queries return what was mapped so far and first-row
 * queries return null. Inserts and replaces go through execute, which serialises them with an
 * injected Lock or, when none is set, by synchronising on the helper, and reports 0 on failure.
 * The id-based methods need setIdColumn to have named the key column first.
 */
package com.tellenix.ixbebex.course.video.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellenix.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

import timber.log.Timber;

/**
 * 用来封装数据库的增加，删除，修改，查询的模板类
 */
class SQLiteTemplate {

    private final SQLiteOpenHelper openHelper;
    private static String TAG = "SQLiteTemplate";

    /**
     * When null, execute synchronises on openHelper instead; only the Lock constructor sets it.
     */
    private Lock lock = null;

    public SQLiteTemplate(@NonNull SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /**
     * 重载，不需要传递lock也可以
     */
    public SQLiteTemplate(SQLiteOpenHelper openHelper, String idColumn) {
        this(openHelper);
        // Names the key column used by deleteById, existsById and update2.
        setIdColumn(idColumn);
    }

    public SQLiteTemplate(@NonNull SQLiteOpenHelper openHelper, Lock lock) {
        this(openHelper);
        this.lock = lock;
    }

    /**
     * Static variant that runs on a database supplied by the caller rather than this template's
     * helper; rows mapped before an exception stay in the returned list.
     */
    public static <T> List<T> queryList(SQLiteDatabase db, CursorMapper<T> cr, String table, String[] columns, String selection,
                                         String[] selectionArgs, String groupBy, String having,
                                         String orderBy, String limit) {
        final List<T> result = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            while (cursor.moveToNext()) {
                result.add(cr.mapRow(cursor, cursor.getPosition()));
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }
        return result;
    }
    /**
     * 通过id删除数据库的某个表里面的一行数据
     */
    public int deleteById(String table, String id) {
       // Relies on setIdColumn having been called, because idColumn becomes the WHERE column.
       return delete2(table, idColumn,  id);
    }

    /**
     * 从某个表中，删除某一行
     * @param table 表的名称
     * @param column 需要删除的那一行的列的名称
     * @param value 对应上面的这一个列值
     * @return 返回删除的行数
     */
    public int delete2(String table, String column, String value) {
        // Runs directly on the writable database, outside execute's locking, and returns SQLite's
        // deleted-row count, which is 0 when no row matches.
        SQLiteDatabase db = getDatabase(true);
        return db.delete(table, column + "=?", new String[] {value});
    }

    /**
     * 获取本地的数据库
     * @param doWrite true 返回可写的数据库；false 返回可读的数据库
     */
    public SQLiteDatabase getDatabase(boolean doWrite) {
        return doWrite ? openHelper.getWritableDatabase()
                : openHelper.getReadableDatabase();
    }

    /**
     * 向指定的数据库中插入保存的信息
     */
    public long insert(final @NonNull String table, final @Nullable String nullColumnHack, final @NonNull ContentValues values) {
        // Going through execute serialises the insert and turns an exception into 0.
        // SQLiteDatabase.insert itself returns -1 on failure, and that value passes through
        // unchanged.
        return execute(new DatabaseOperation() {
            @Override
            public long apply(SQLiteDatabase sqLiteDatabase) {
                return sqLiteDatabase.insert(table, nullColumnHack, values);
            }
        });
    }

    /**
     * <p>查询数据库中是否已经存在给定的表中的某个字段域的值</p>
     * @param table table的名称
     * @param column 字段名称
     * @param value 字段的值
     * @return 如果返回 true 则表示这条记录在该表中存在; false 表示不存在
     */
    public boolean exists(String table, String column, String value) {
        // Table and column are concatenated into the SQL text and only the value is bound, so
        // table and column must be known identifiers.
        String sql = "SELECT COUNT(*) FROM " + table
                + " WHERE " + column + " =?";
        return rawExists(sql, new String[] {value});
    }

    /**
     * 适用于表的一个存储的值是独一无二的，可以通过id来进行查询
     */
    public boolean existsById(String table, String id) {
        return exists(table, idColumn, id);
    }

    /**
     * @param sql 需要执行的计数sql语句
     * @param params 实际需要替换的参数
     */
    public boolean rawExists(String sql,String[] params) {
        boolean ret = false;
        SQLiteDatabase database = getDatabase(false);
        // This query is not wrapped in try, so an exception from rawQuery reaches the caller,
        // unlike in the list queries.
        Cursor cursor = database.rawQuery(sql, params);
        try {
            // If the query yields no row, the result stays false.
            if (cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                ret = count > 0;
            }
        } finally {
            cursor.close();
        }
        return ret;
    }


    public <T> List<T> rawQueryList(CursorMapper<T> cr, String sql, String[] args) {
        final List<T> result = new ArrayList<>();

        Cursor cursor = null;
        try {
            // Rows mapped before a failure remain in the list, so an exception yields a partial or
            // empty list, never null.
            cursor = getDatabase(false).rawQuery(sql, args);
            while (cursor.moveToNext()) {
                T t = cr.mapRow(cursor, cursor.getPosition());
                result.add(t);
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "查询本地用户答案列表异常忽略即可");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }


    public <T> List<T> queryList(CursorMapper<T> cr, String table, String[] columns, String selection,
                                 String[] selectionArgs, String groupBy, String having,
                                 String orderBy, String limit) {
        final List<T> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            while (cursor.moveToNext()) {
                result.add(cr.mapRow(cursor, cursor.getPosition()));
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }
        return result;
    }

    public <T> T rawQueryFirst(CursorMapper<T> cr, String sql) {
        T t = null;
        Cursor cursor = null;
        try {
            // The SQL runs with no bound arguments, so any values must already be part of the
            // text.
            cursor = getDatabase(false).rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                // The mapper receives the cursor's row count as rowNum, not the position 0 that a
                // list query would pass for the first row.
                t = cr.mapRow(cursor, cursor.getCount());
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }

        return t;
    }

    public <T> T queryFirst(CursorMapper<T> cr, String table, String[] columns, String selection,
                                 String[] selectionArgs, String groupBy, String having,
                                 String orderBy, String limit) {
        T t = null;
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            if (cursor.moveToFirst()) {
                t = cr.mapRow(cursor, cursor.getCount());
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return t;
    }

    public long replace(final @NonNull String table, final @Nullable String nullColumnHack, final @NonNull ContentValues values) {
        return execute(new DatabaseOperation() {
            @Override
            public long apply(SQLiteDatabase sqLiteDatabase) {
                // SQLiteDatabase.replace removes a conflicting row and inserts the new one,
                // returning the new row id or -1.
                return sqLiteDatabase.replace(table, nullColumnHack, values);
            }
        });
    }

    /**
     * Key column for deleteById, existsById and update2; set it through the two-argument
     * constructor or setIdColumn.
     */
    private String idColumn = "";
    public void setIdColumn(String idColumn) {
        this.idColumn = idColumn;
    }

    /**
     * 查询本地数据库中是否存在该表
     */
    public boolean tableExists(String tableName) {
        // A null name returns false without touching the database.
        if (tableName == null) {
            return false;
        }

        Cursor cursor = null;
        boolean hasTable = false;
        try {
            SQLiteDatabase database = getDatabase(false);
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            // The name is trimmed before it is compared with sqlite_master, so leading and
            // trailing spaces are ignored.
            cursor = database.rawQuery(sql, new String[]{tableName.trim()});

            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                hasTable = count > 0;
            }
        } catch (Exception e) {
            LogUtils.errorByClass(SQLiteTemplate.class, e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }
        return hasTable;
    }

    /**
     * 更新表的一条数据的内容,以后尝试直接用这种方法即可
     */
    public int update2(String table, String id, ContentValues values) {
        SQLiteDatabase db = getDatabase(true);
        // Like delete2, this runs outside execute's locking and returns the number of rows
        // changed.
        return db.update(table, values, this.idColumn + "=?", new String[]{id});
    }


    /**
     * @param operation 一个数据库中的相关操作。
     * @return 该操作的执行值，比如说是操作是插入一行的动作，那么就是返回这次插入的位置行数；出错时返回0
     */
    public long execute(@NonNull DatabaseOperation operation) {
        // Stays 0 if the operation throws, so a caller cannot tell an error from an operation that
        // returned 0 by itself.
        long returnValue= 0 ;
        if (lock != null) {
            // The lock is taken before try, so the unlock in finally only runs once the lock is
            // held.
            lock.lock();
            try {
                SQLiteDatabase database=getDatabase(true);
                returnValue=  operation.apply(database);
            } catch (Exception e) {
                LogUtils.errorWithStack(TAG, e);
            }finally {
                lock.unlock();
            }
        }else{
            // With no Lock, the helper instance is the monitor, so only templates that share this
            // helper and also lack a Lock are serialised against each other.
            synchronized (openHelper){
                try {
                    returnValue=    operation.apply(getDatabase(true));
                } catch (Exception e) {
                    LogUtils.errorWithStack(TAG, e);
                }
            }
        }
        return returnValue;
    }

    /**
     * 数据库操作的接口类，在里面执行数据库的相关操作
     */
    public interface DatabaseOperation {
        long apply(SQLiteDatabase db);
    }

    /**
     * Maps the cursor's current row to one object; rowNum is the cursor position in list queries
     * and the row count in first-row queries.
     */
    public interface CursorMapper<T> {
        T mapRow(Cursor cursor, int rowNum);
    }
}
