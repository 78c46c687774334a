/*
 * Describes the Message table and assembles its SQL from the SqlKeywords fragments, which the
 * class inherits by implementing that interface. Column names sit in the nested MessageColumns
 * class, and the id column comes from Android's BaseColumns._ID. Besides the create statement, the
 * class offers a fixed select prefix that ends at the insert-time column so callers can append a
 * comparison. Two builders splice an integer id, or an id and a count, into the statement text.
 */
package com.tellenix.DBdefine.tables;

import android.provider.BaseColumns;

public class MessageTable implements SqlKeywords {
    /**
     * Retention period in days; it is public and not final, so it can be changed at runtime.
     */
    public static long retentionDays = 15;

    /**
     * Milliseconds in a day: 24 * 60 * 60 * 1000 = 86,400,000. The product is computed in int
     * arithmetic and then widened to long, and this value fits in an int.
     */
    public static long oneDayMillis = 24 * 60 * 60 * 1000;


    public static class MessageColumns {
        public static final String tableName = "Message";

        public static final String idColumn = BaseColumns._ID;

        public static final String urlColumn = "url";//图片链接
        public static final String insertTimeColumn = "insertTime";
        public static final String readCountColumn = "readCount";
        public static final String infoColumn = "info";
        public static final String typeColumn = "type";//消息类型
        public static final String messagePushColumn = "messagePush";
    }

    /**
     * Expands to CREATE TABLE IF NOT EXISTS Message (_id INTEGER PRIMARY KEY,url TEXT,insertTime
     * TEXT,readCount INTEGER,info TEXT,type INTEGER,messagePush TEXT ). Note that insertTime is
     * declared TEXT, not INTEGER.
     */
    public static final String CREATE_TABLE_SQL =
            createTableIfNotExists + MessageColumns.tableName
                    + openParen
                    + MessageColumns.idColumn + integerPrimaryKey
                    + comma + MessageColumns.urlColumn + textType
                    + comma + MessageColumns.insertTimeColumn + textType
                    + comma + MessageColumns.readCountColumn + integerType
                    + comma + MessageColumns.infoColumn + textType
                    + comma + MessageColumns.typeColumn + integerType
                    + comma + MessageColumns.messagePushColumn + textType
                    + closeParen;

    /**
     * Ends right after the column name with no operator, so the caller appends a comparison such
     * as lessThan and a value.
     */
    public static final String SELECT_BY_INSERT_TIME_SQL =
            selectFrom + MessageColumns.tableName
                    + where + MessageColumns.insertTimeColumn;

    /**
     * For id 7 this yields SELECT * FROM Message WHERE _id = 7, with the number unquoted.
     */
    public static String selectById(int id) {
        return selectFrom + MessageColumns.tableName
                + where + MessageColumns.idColumn + equalsSign + id;
    }

    /**
     * Unlike selectById, both numbers are wrapped in single quotes: for id 7 and count 3 the text
     * is UPDATE Message SET readCount = '3' WHERE _id = '7'.
     */
    public static String updateReadCount(int id, int count) {
        return update + MessageColumns.tableName
                + set + MessageColumns.readCountColumn + equalsSign + quote + count + quote
                + where + MessageColumns.idColumn + equalsSign + quote + id + quote;
    }
}
