/*
 * Names the SQLite table that stores video playback records and its columns, and builds the
 * statement that creates it.
 */
package com.tellenix.ixbebex.course.video.db;

public class VideoPlayInfoTable {
    public static final String TABLE_NAME = "VideoPlayInfo";
    public static final String COLUMN_VIDEO_ID = "VideoId";
    public static final String COLUMN_CHAPTER_ID = "ChapterId";
    /**
     * 当前的数据，是否已经同步到了服务器端
     */
    public static final String COLUMN_HAS_SYNC2SERVER = "HasSync2Server";
    /**
     * 播放的信息所对应的实体类
     */
    public static final String COLUMN_VIDEO_INFO_BEAN = "VideoInfoBean";
    public static final String COLUMN_UPDATE_TIME = "UpdateTime";

    /**
     * The composite primary key allows one row per chapter and video pair, so a second plain
     * insert for the same pair conflicts.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
            + COLUMN_UPDATE_TIME + " LONG "
                    + ", " + COLUMN_CHAPTER_ID + " VARCHAR "
            + ", " + COLUMN_VIDEO_ID + " VARCHAR "
                    + ", " + COLUMN_HAS_SYNC2SERVER + " Boolean "
            + "," + COLUMN_VIDEO_INFO_BEAN + " VARCHAR  "
                    + ", PRIMARY KEY ( "+COLUMN_CHAPTER_ID + " , " + COLUMN_VIDEO_ID+ " ) "
            + " ) ";
}
