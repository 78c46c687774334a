/*
 * Defines the TopicWrongSet table; createTable creates it and then fills it from the older
 * MyWrongSet table in one insert-select. The create must run before the migration because the
 * insert targets the new table. The migration copies only question ids and writes fixed values
 * into the other columns. The class also builds a content URI under a countchange path and maps a
 * status int to one of three label strings.
 */
package com.tellenix.DBdefine.tables;

import androidx.annotation.VisibleForTesting;

import android.content.ContentUris;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * 这里包括了从旧版的MyWrongSet迁移来的数据
 */
public class TopicWrongSetTable {
    public static final String TABLE_NAME = "TopicWrongSet";
    public static final String questionIdColumn = "QuestionId";
    @Deprecated
    public static final String mainTestItemColumn = "MainTestItem";
    public static final String STATUS_QUEUE_COLUMN = "status_queue";
    public static final String hasSyncColumn = "HasSync";
    public static final String createTimeColumn = "CreateTime";
    public static final String topicSessionIdColumn = "TopicSessionId";

    public static final int STATUS_UNMASTERED_VALUE = 1;
    public static final int STATUS_DELETED_VALUE = 2;
    public static final int SYNC_STATUS_NONE = 0;
    public static final String deletedColumn = "Deleted";



    /**
     * The create statement runs outside the try, so its failure propagates to the caller. Only a
     * failure of the migration insert is caught, printed and reported as false, and the new table
     * stays in place. For example, if MyWrongSet does not exist, or a second run copies question
     * ids that are already present under the primary key, the insert fails and the method returns
     * false.
     */
    public static boolean createTable(SQLiteDatabase db) {
        db.execSQL(getCreateTableSql());
        try {
            db.execSQL(getMigrationSql());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @VisibleForTesting
    public static String getMigrationSql() {
        // Copies each MyWrongSet question id and fills the other columns with constants: status as
        // the quoted text '0', session id 0, sync 0 and deletion flag 0. The creation time comes
        // from System.currentTimeMillis() when this string is built, so every migrated row gets
        // the same timestamp.
        return "INSERT INTO " + TopicWrongSetTable.TABLE_NAME + " ( "
                + TopicWrongSetTable.questionIdColumn + ","
                + TopicWrongSetTable.STATUS_QUEUE_COLUMN + ","
                + TopicWrongSetTable.topicSessionIdColumn + ","
                + TopicWrongSetTable.hasSyncColumn + ","
                + TopicWrongSetTable.createTimeColumn + ","
                + TopicWrongSetTable.deletedColumn
                + " )  SELECT "
                + MyWrongSetTable.questionIdColumn + ","
                + "'" + SYNC_STATUS_NONE + "'" + ","
                + "0" + " , "
                + SYNC_STATUS_NONE + " ,"
                + System.currentTimeMillis() + ","
                + SYNC_STATUS_NONE + " "
                + " FROM " + MyWrongSetTable.TABLE_NAME;

    }

    public static String getCreateTableSql() {
        // Question id is the only primary key column, so each question appears once. The status
        // column is VARCHAR, matching the quoted value the migration writes.
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
                questionIdColumn + " INT PRIMARY KEY " + " , "
                + topicSessionIdColumn + " LONG "+" , "
                + createTimeColumn + " LONG "+" , "
                + STATUS_QUEUE_COLUMN + " VARCHAR " + " , "
                + hasSyncColumn +" INT "+" , "
                + deletedColumn +" INT "+" "
                + " ) ";
    }

    public @interface WrongSetStatus {
    }



    public static Uri getCountChangeUri(){
        return ContentUris.withAppendedId(Uri.parse("content://"+TABLE_NAME+"/countchange"),0);
    }

    /**
     * Status 2 maps to the first label and 1 to the second; any other value, including 0, falls
     * back to the default label.
     */
    public static String getStatusText(int status){
        switch (status){
            case STATUS_DELETED_VALUE:
                return "已消灭";
            case STATUS_UNMASTERED_VALUE:
                return "待强化";
            default:
                return "未掌握";
        }
    }
}
