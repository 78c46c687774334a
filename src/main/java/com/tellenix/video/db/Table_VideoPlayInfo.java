/*
 * Column names and the CREATE TABLE statement for the VideoPlayInfo table.
 */
package com.tellenix.video.db;

public class Table_VideoPlayInfo{
    public static final String TABLE_NAME = "VideoPlayInfo";
    public static final String CHAPTER_ID = "ChapterId";
    public static final String VIDEO_ID = "VideoId";
    public static final String HAS_SYNC_2_SERVER = "HasSync2Server";
    public static final String VIDEO_INFO_BEAN = "VideoInfoBean";
    public static final String UPDATE_TIME = "UpdateTime";

    /**
     * The composite primary key on ChapterId and VideoId allows one row per pair, so a plain
     * insert of an existing pair fails on the constraint. The Boolean type gets numeric affinity
     * in SQLite.
     */
    public static final String CREATE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
            + UPDATE_TIME + " LONG "
            + ", " + CHAPTER_ID + " VARCHAR "
            + ", " + VIDEO_ID + " VARCHAR "
            + ", " + HAS_SYNC_2_SERVER + " Boolean "
            + "," + VIDEO_INFO_BEAN + " VARCHAR "
            + " " + ", " + "PRIMARY KEY" + " ( "
            + CHAPTER_ID
            + " , " + VIDEO_ID + " )" + " " + " ) ";
}
