/*
 * Names the download-info SQLite table and its columns, and builds the statement that creates it.
 * Code that writes and queries download rows uses these constants, so the schema string and those
 * callers stay in step. Each row has an autoincrement integer id plus columns for video id, title,
 * progress, status, timing, image, duration and chapter and class details.
 */
package com.tellenix.ixbebex.course.video.db;

/**
 * 视频下载信息表，主要是存储当前的客户端一些传输任务的相关信息
 */
public final class DownloadInfoTable {

    public static final String EMPTY = "";
    public static final String TABLE_NAME = "downloadinfo";
    public static final String VIDEO_ID = "videoId";
    public static final String TITLE = "title";
    public static final String PROGRESS = "progress";
    public static final String PROGRESS_TEXT = "progressText";
    /**
     * 下载的状态
     */
    public static final String STATUS = "status";
    /**
     * 该字段已经不使用了
     */
    @Deprecated
    public static final String CREATE_TIME = "createTime";

    /**
     * Declared LONG with default 0, so a row inserted without a size reads back as 0; UPDATE_TIME
     * has the same default.
     */
    public static final String FILE_SIZE = "FileSize";

    public static final String UPDATE_TIME = "UpdateTime";
    public static final String IMAGE_URL = "ImageUrl";
    public static final String DURATION = "Duration";

    public static final String CHAPTER_NAME = "chapterName";
    public static final String CLASS_NAME = "className";
    public static final String CHAPTER_ID = "chapterId";
    public static final String CLASS_ID = "classId";

    /**
     * IF NOT EXISTS makes this a no-op on an existing table, so adding a column here does not
     * change a table that was already created. The definition column is named only inline and has
     * no constant.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + DownloadInfoTable.TABLE_NAME
            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + VIDEO_ID + " VARCHAR, "
            + TITLE + " VARCHAR, "
            + PROGRESS + " INTEGER, "
            + PROGRESS_TEXT + " VARCHAR, "
            + STATUS + " INTEGER, "
            + CREATE_TIME + " DATETIME, "
            + "definition INTEGER "
            + "," + FILE_SIZE + " LONG DEFAULT 0 "
            + ", " + UPDATE_TIME + " LONG DEFAULT 0 "
            + ", " + IMAGE_URL + " VARCHAR   " // 图片URL
            + ", " + DURATION + " LONG  " // 视频时长
            + ", " + CHAPTER_ID + " VARCHAR   " // 所属的视频列表里面所属的Id
            + ", " + CHAPTER_NAME + " VARCHAR   " // 所属的视频列表的目录的名称
            + ", " + CLASS_ID + " VARCHAR   " // 该课程的 Id
            + ", " + CLASS_NAME + " VARCHAR   " // 该课程的名称
            + ")";
}
