/*
 * Provides one process-wide manager for the video download table, and also clears playback
 * records. Inserts and updates go through VideoDownloadDao's insert and execute. Queries create a
 * fresh DAO each time and map rows with VideoDownloadRowMapper. save picks insert or update by
 * first looking up the video id, so callers need not know whether a row exists. Changes are
 * announced only when notifyChanged is called, which posts a RefreshEvent on the default EventBus
 * and pushes a value to observeChanges subscribers.
 */
package com.tellenix.ixbebex.course.video.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.contract.AppComponent;
import com.tellenix.util.LogUtils;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;

import com.tellenix.ixbebex.course.event.RefreshEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.subjects.PublishSubject;
import timber.log.Timber;

/**
 * 视频数据库管理器
 */
public class VideoDbManager {

    private static final String TAG = "VideoDBManager";
    /**
     * Held by pauseDownloading around its status update, so other code that takes this lock is
     * serialised against that update.
     */
    static final Lock dbLock = new ReentrantLock();
    /**
     * Assigned once by getInstance and never replaced here, so the context from the first call is
     * the one kept.
     */
    private static VideoDbManager instance;
    private final Context context;
    /**
     * 用来发出数据发生变化之后的通知
     */
    private final PublishSubject<Collection<String>> updateSubject = PublishSubject.create();

    /**
     * 只能通过 getInstance 方法来获取实例
     */
    private VideoDbManager(Context context) {
        // Validate.notNull throws on a null context, so the first getInstance call needs a real
        // context even though that parameter is marked Nullable.
        org.apache.commons.lang3.Validate.notNull(context);
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    private boolean insert(VideoDownloadInfo videoDownloadInfo) {
        ContentValues values = toContentValues(videoDownloadInfo);
        long insertReturnValue = new VideoDownloadDao().insert(DownloadInfoTable.TABLE_NAME, null, values);
        // Success means the DAO returned a non-zero value; save does not use this result.
        return insertReturnValue != 0;
    }

    @NonNull
    private ContentValues toContentValues(VideoDownloadInfo videoDownloadInfo) {
        ContentValues values = new ContentValues();
        // An id of 0 is left out so that SQLite's autoincrement assigns one, while a non-zero id
        // is written explicitly.
        if (videoDownloadInfo.getId() != 0) {
            values.put("id", videoDownloadInfo.getId());
        }
        values.put(DownloadInfoTable.VIDEO_ID, videoDownloadInfo.getVideoId());
        values.put(DownloadInfoTable.TITLE, videoDownloadInfo.getTitle());
        values.put(DownloadInfoTable.PROGRESS, videoDownloadInfo.getProgress());
        // The progress-text column stores the bean's toJson output alongside the individual
        // columns.
        values.put(DownloadInfoTable.PROGRESS_TEXT, videoDownloadInfo.toJson());
        // Stores DownloadStatus's state code, which the list queries compare against.
        values.put(DownloadInfoTable.STATUS, videoDownloadInfo.getDownloadStatus().getStateCode());
        values.put(DownloadInfoTable.FILE_SIZE, videoDownloadInfo.getFileSize());
        values.put(DownloadInfoTable.IMAGE_URL, videoDownloadInfo.getImgUrl());
        values.put(DownloadInfoTable.UPDATE_TIME, videoDownloadInfo.getUpdateTime());
        values.put(DownloadInfoTable.DURATION, videoDownloadInfo.getDuration());

        values.put(DownloadInfoTable.CHAPTER_ID, videoDownloadInfo.getChapterId());
        values.put(DownloadInfoTable.CHAPTER_NAME, videoDownloadInfo.getChapterName());
        values.put(DownloadInfoTable.CLASS_ID, videoDownloadInfo.getClassId());
        values.put(DownloadInfoTable.CLASS_NAME, videoDownloadInfo.getClassName());
        return values;
    }

    @Deprecated
    public static VideoDbManager getInstance(){
        return getInstance(AppComponent.getInstance().getContext());
    }

    /**
     * 双重检查的单例模式
     */
    public static VideoDbManager getInstance(@Nullable Context context){
        // Once the instance exists, later calls ignore their context argument.
        if (instance == null) {
            synchronized (VideoDbManager.class) {
                if (instance == null) {
                    instance = new VideoDbManager(context);
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase getReadableDatabase() {
        VideoDbOpenHelper videoDbOpenHelper = VideoDbOpenHelper.getInstance(context);
        return videoDbOpenHelper.getReadableDatabase();
    }

    /**
     * 按 videoId 更新数据库中保存的下载信息
     *
     * @param videoDownloadInfo 需要更新的下载信息
     * @return 操作执行完成返回true；出错时返回false
     */
    private boolean update(VideoDownloadInfo videoDownloadInfo) {
        ContentValues values = toContentValues(videoDownloadInfo);
        SQLiteTemplate.DatabaseOperation databaseOperation = new SQLiteTemplate.DatabaseOperation() {
            @Override
            public long apply(SQLiteDatabase sqLiteDatabase) {
                // Matches on video id, not the id column, so every row with this video id receives
                // the same values.
                sqLiteDatabase.update(DownloadInfoTable.TABLE_NAME, values, DownloadInfoTable.VIDEO_ID + " =? ", new String[]{videoDownloadInfo.getVideoId()});
                // Returns 1 whenever update does not throw, so the boolean result reports only
                // whether an exception occurred, not whether a row matched.
                return 1;
            }
        };
        long result = new VideoDownloadDao().execute(databaseOperation);
        return result != 0L;
    }

    /**
     * 清空视频播放记录信息
     */
    public void clear() {
        // Clears playback records through VideoRecordDao, not the download table that the rest of
        // this class works on.
        VideoRecordDao videoPlayInfoDao = VideoRecordDaoFactory.create(context);
        videoPlayInfoDao.clear();
    }

    @Nullable
    public VideoDownloadInfo queryByVideoId(String videoId) {
        VideoDownloadDao videoDownloadDao = new VideoDownloadDao();
        // Returns the first matching row, or null when none matches or the query fails.
        return videoDownloadDao.queryFirst(new VideoDownloadRowMapper(), DownloadInfoTable.TABLE_NAME, null, DownloadInfoTable.VIDEO_ID + " = ?", new String[]{videoId}, null, null, null, null);
    }

    @Nullable
    public VideoDownloadInfo findByVideoId(String videoId) {
        VideoDownloadInfo videoDownloadInfo = queryByVideoId(videoId);
        if(videoDownloadInfo == null) {
            return null;
        }
        // A row alone is not enough: the video file must also pass hasValidVideoFile, otherwise
        // null is returned and the row stays in the table.
        if (VideoFileUtils.hasValidVideoFile(videoId)) {
            return videoDownloadInfo;
        }
        return null;
    }


    public List<VideoDownloadInfo> listFinishedByClass(String classId) {
        // The finished state code is written into the SQL text and only classId is bound.
        final String selection = DownloadInfoTable.STATUS + " = " + DownloadStatus.Finished.getStateCode() + " AND " + DownloadInfoTable.CLASS_ID + " = ?";
        VideoDownloadDao videoDownloadDao = new VideoDownloadDao();
        return videoDownloadDao.queryList(new VideoDownloadRowMapper(), DownloadInfoTable.TABLE_NAME, null, selection, new String[]{classId}, null, null, null, null);
    }

    /**
     * 获取下载完成的视频列表
     * @return 下载的列表
     */
    public List<VideoDownloadInfo> listFinished() {
        final String selection = DownloadInfoTable.STATUS + " = " + DownloadStatus.Finished.getStateCode();
        VideoDownloadDao videoDownloadDao = new VideoDownloadDao();
       return videoDownloadDao.queryList(new VideoDownloadRowMapper(), DownloadInfoTable.TABLE_NAME, null, selection, null, null, null, null, null);
    }

    public List<VideoDownloadInfo> queryAll() {
        VideoDownloadDao videoDownloadDao = new VideoDownloadDao();
        return videoDownloadDao.queryList(new VideoDownloadRowMapper(), DownloadInfoTable.TABLE_NAME, null, null, null, null, null, null, null);
    }

    public List<VideoDownloadInfo> listUnfinished() {
        // Excludes finished and canceled rows, so rows in every other state are returned.
        final String selection = DownloadInfoTable.STATUS + " != " + DownloadStatus.Finished.getStateCode() + " AND " + DownloadInfoTable.STATUS + " != " + DownloadStatus.Canceled.getStateCode();
        VideoDownloadDao videoDownloadDao = new VideoDownloadDao();
        return videoDownloadDao.queryList(new VideoDownloadRowMapper(), DownloadInfoTable.TABLE_NAME, null, selection, null, null, null, null, null);
    }

    /**
     * 保存对应的视频下载信息
     *
     * @param videoDownloadInfo 视频的下载信息类
     * @return 如果数据库中还没有该视频的记录，返回true；否则返回false
     */
    public boolean save(VideoDownloadInfo videoDownloadInfo) {
        boolean isFirstDown = true;

        VideoDownloadInfo videoDownloadInfo1 = queryByVideoId(videoDownloadInfo.getVideoId());
        if (videoDownloadInfo1 == null) {
            // The results of insert and update are not used; the return value only tells whether a
            // row existed before this call.
            insert(videoDownloadInfo);
        }else {
            isFirstDown = false;
            update(videoDownloadInfo);
        }

        return isFirstDown;
    }

    /**
     * 数据发生变化的通知
     */
    public Observable<Collection<String>> observeChanges(){
        return updateSubject;
    }

    /**
     * @return true 删除成功
     */
    public boolean deleteByVideoId(String videoId) {
        VideoDownloadDao videoDownloadDao = new VideoDownloadDao();
        // True when at least one row had this video id; only the database row is removed here.
        return videoDownloadDao.delete2(DownloadInfoTable.TABLE_NAME, DownloadInfoTable.VIDEO_ID, videoId) != 0;
    }

    /**
     * 把数据库里面的下载中和等待中状态的项目变成暂停状态
     */
    public void pauseDownloading() {
        // Runs on a new thread and returns at once, so rows can still show their old status right
        // after this call.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    dbLock.lock();
                    SQLiteDatabase database = getReadableDatabase();
                    ContentValues values = new ContentValues();
                    values.put(DownloadInfoTable.STATUS, DownloadStatus.Paused.getStateCode());
                    // Rows in the Downloading or Waiting state become Paused; both state codes are
                    // bound as strings.
                    database.update(DownloadInfoTable.TABLE_NAME, values, DownloadInfoTable.STATUS + " =? OR  "
                                    + "status" + " =?", new String[] {DownloadStatus.Downloading.getStateCode() + "",
                                    DownloadStatus.Waiting.getStateCode() + ""});

                } catch (Exception e) {
                    LogUtils.errorWithStack(TAG, e);
                } finally {
                    dbLock.unlock();
                }
            }
        });
        thread.start();
    }

    public void notifyChanged() {
        Timber.tag(TAG).i("");
        EventBus.getDefault().post(new RefreshEvent());

        // Pushes a one-element set containing "1" to observeChanges subscribers.
        updateSubject.onNext(new HashSet<>(Arrays.asList("1")));
    }
}
