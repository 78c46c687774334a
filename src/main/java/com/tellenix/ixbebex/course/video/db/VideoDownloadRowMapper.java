/*
 * Turns one downloadinfo cursor row into a VideoDownloadInfo. It first tries to restore the whole
 * object from the JSON stored in progressText. It then overwrites that object with the individual
 * columns, so the column values win over the JSON copy. If the JSON is missing or fails to parse,
 * a fresh object is built from videoId and title instead.
 */
package com.tellenix.ixbebex.course.video.db;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.tellenix.util.AppLogger;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

public class VideoDownloadRowMapper implements SQLiteTemplate.CursorMapper<VideoDownloadInfo> {
    public static final String TAG = "VideoDownlodRowMapper";

    @SuppressLint("Range")
    @Override
    public VideoDownloadInfo mapRow(Cursor c, int rowNum) {
        //progressText 列保存的是整条下载信息的 JSON
        String progressText = c.getString(c.getColumnIndex("progressText"));
        VideoDownloadInfo downloadInfo = null;
        // Any exception here, such as null or malformed JSON, is logged and leaves downloadInfo
        // null or partly filled; the row is still mapped below.
        try {
            downloadInfo = VideoDownloadInfo.objectFromData(progressText);
            downloadInfo.setDownloadStatus(DownloadStatus.convertFromStatusCode(c.getInt(c.getColumnIndex("status"))));
        }catch (Exception e){
            AppLogger.errorWithStack(TAG,e);
        }

        String title = c.getString(c.getColumnIndex("title"));

        String videoId = c.getString(c.getColumnIndex("videoId"));

        long updateTime = c.getLong(c.getColumnIndex("UpdateTime"));

        if (downloadInfo == null) {
            downloadInfo = new VideoDownloadInfo(videoId, title);
        }

        downloadInfo.setId(c.getInt(c.getColumnIndex("id")));
        downloadInfo.setVideoId(videoId);
        downloadInfo.setTitle(title);
        downloadInfo.setProgress(c.getInt(c.getColumnIndex("progress")));
        // In the fallback path no DownloadStatus was set, so getDownloadStatus later derives it
        // from this code.
        downloadInfo.setState(c.getInt(c.getColumnIndex("status")));
        // setFileSize and setDuration ignore 0, so a 0 in the column keeps whatever value the JSON
        // supplied.
        downloadInfo.setFileSize(c.getLong(c.getColumnIndex("FileSize")));
        downloadInfo.setImgUrl(c.getString(c.getColumnIndex("ImageUrl")));

        downloadInfo.setUpdateTime(updateTime);
        downloadInfo.setDuration(c.getLong(c.getColumnIndex("Duration")));
        downloadInfo.setChapterId(c.getString(c.getColumnIndex("chapterId")));
        downloadInfo.setChapterName(c.getString(c.getColumnIndex("chapterName")));

        downloadInfo.setClassName(c.getString(c.getColumnIndex("className")));
        downloadInfo.setClassId(c.getString(c.getColumnIndex("classId")));
        return downloadInfo;
    }
}
