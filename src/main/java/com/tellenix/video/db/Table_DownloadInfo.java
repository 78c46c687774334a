/*
 * Column-name constants and the CREATE TABLE statement for the downloadinfo table; queries should
 * use these constants, since a Java constant name and its column text can differ.
 */
package com.tellenix.video.db;

public final class Table_DownloadInfo {
    public final static String TableName = "downloadinfo";
    public final static String Id = "id";
    public final static String VideoId = "videoId";
    public final static String Title = "title";
    public final static String Progress = "progress";
    /**
     * The constant DownloadInfoBean names the column progressText, so queries must use the
     * constant rather than the Java name.
     */
    public final static String DownloadInfoBean = "progressText";
    public final static String DownloadStatus = "status";
    /**
     * 该字段弃用
     */
    @Deprecated
    public final static String CreateTime = "createTime";
    public final static String FileSize = "FileSize";
    public final static String UpdateTime = "UpdateTime";
    public final static String ImgUrl = "ImageUrl";
    public final static String Duration = "Duration";

    public final static String CHAPTERID = "chapterId";
    public final static String CHAPTER_NAME = "chapterName";
    public final static String CLASS_ID = "classId";
    public final static String CLASS_NAME = "className";

    /**
     * IF NOT EXISTS makes this a no-op on an existing table, so a changed column list only takes
     * effect after the table is dropped. The definition column has no constant, and the CreateTime
     * column is still created. SQLite gives the LONG and DATETIME types numeric affinity and
     * VARCHAR text affinity.
     */
    public static final String CREATE_SQL =
            "CREATE TABLE IF NOT EXISTS "
                    + TableName + "("
                    + Id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + VideoId + " VARCHAR, "
                    + Title + " VARCHAR, "
                    + Progress + " INTEGER, "
                    + DownloadInfoBean + " VARCHAR, "
                    + DownloadStatus + " INTEGER, "
                    + CreateTime + " DATETIME, "
                    + "definition INTEGER "
                    + "," + FileSize + " LONG DEFAULT 0 "
                    + ", " + UpdateTime + " LONG DEFAULT 0 "
                    + ", " + ImgUrl + " VARCHAR  "
                    + " " + ", " + Duration + " LONG " + " "
                    + ", " + CHAPTERID + " VARCHAR  "
                    + " " + ", " + CHAPTER_NAME + " VARCHAR  "
                    + " " + ", " + CLASS_ID + " VARCHAR  "
                    + " " + ", " + CLASS_NAME + " VARCHAR  "
                    + " " + ")";
}
