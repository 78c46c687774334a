/*
 * Process-wide coordinator for video downloads. It keeps a VideoDownloadInfo and a
 * VideoDownloadTask per video id in concurrent maps and creates tasks whose VideoDownloadListener
 * reports back into it. Every progress and status change goes to registered DownloadListener2
 * observers on the main thread and to VideoDownloadQueue. Status changes also call the queue's
 * scheduleUpdate, so a download is queued by setting Waiting and calling notifyStatus. Join, pause
 * and cancel run under the class lock that getInstance also uses. Hub events for suspend,
 * background and exit pause active downloads.
 */
package com.tellenix.ixbebex.course.download.core;

import android.content.Context;
import android.os.Handler;

import com.tellenix.contract.AppComponent;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.DeviceUtil;
import com.tellenix.util.LogUtils;
import com.tellenix.util.StorageUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;


public class VideoDownloadManager implements DownloadHubCallback,
        DownloadHubController,
        DownloadActionListener {


    private static VideoDownloadManager instance;
    /**
     * Keyed by video id; the entries are the live objects the listeners change.
     * ConcurrentSkipListMap lets the pauseAll, resumeAll and cancelAll loops run while entries are
     * removed without throwing.
     */
    Map<String, VideoDownloadInfo> downloadInfos = new ConcurrentSkipListMap<>();
    /**
     * Tasks created by startDownload; findTask falls back to the queue's active tasks when an id
     * is missing here.
     */
    Map<String, VideoDownloadTask> downloadTasks = new ConcurrentSkipListMap<>();
    /**
     * Read by index inside the runnables posted to the main thread by the notify methods.
     */
    final List<DownloadListener2> listeners = new ArrayList<>();
    /**
     * Device performance level handed to each VideoDownloadListener to pick its progress interval.
     */
    final int concurrency;
    public static final String TAG = "VideoDownloadManager";
    private final VideoDownloadQueue queue;
    private final Handler mainHandler;
    private VideoDbManager downloadDb;

    private VideoDownloadManager() {
        final Context context = AppComponent.getInstance().getContext();

        downloadDb = VideoDbManager.getInstance();

        queue = new VideoDownloadQueue(context, this, downloadDb);
        mainHandler = new Handler(context.getMainLooper());
        concurrency = DeviceUtil.getPerformanceLevel(context);
    }

    /**
     * Reuses an existing task, otherwise creates one whose listener writes into downloadInfo. An
     * Error state resets the task and clears the stored exception. Nothing is started directly
     * here: the task is stored, the status set to Waiting, and notifyStatus calls the queue's
     * scheduleUpdate.
     */
    private void startDownload(OriginalVideoBean videoData, VideoDownloadInfo downloadInfo) {
        VideoDownloadTask task = findTask(videoData.getPolyvId());
        if (task == null) {
            task = VideoDownloadTask.create(videoData,
                    new VideoDownloadListener(downloadInfo, this, concurrency));
            downloadTasks.put(downloadInfo.getVideoId(), task);
        }

        // 从错误的状态中重新下载时，清空之前的DreamwinException
        if (downloadInfo.getDownloadStatus() == DownloadStatus.Error) {
            task.reset();
            downloadInfo.setDreamwinException(null);
        }
        downloadInfo.setDownloadStatus(DownloadStatus.Waiting);
        notifyStatus("performDownload", downloadInfo);
    }

    /**
     * Lazily creates the singleton with double-checked locking on the class object.
     */
    public static VideoDownloadManager getInstance() {
        if (instance == null) {
            synchronized (VideoDownloadManager.class) {
                if (instance == null) {
                    instance = new VideoDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * True only for an id not yet tracked whose status is not Canceled.
     */
    private boolean canAdd(VideoDownloadInfo videoInfo) {
        return downloadInfos.get(videoInfo.getVideoId()) == null
                && videoInfo.getDownloadStatus() != DownloadStatus.Canceled;
    }

    /**
     * Unknown ids are ignored; a tracked info is marked Paused and notified even when no task is
     * found.
     */
    public void pause(String videoId) {
        synchronized (VideoDownloadManager.class) {
            VideoDownloadInfo videoInfo = downloadInfos.get(videoId);
            VideoDownloadTask task;
            if (videoInfo == null) {
                return;
            }
            task = findTask(videoInfo.getVideoId());
            if (task != null) {
                // 只有状态为下载中或是等待中，才需要调用停止的方法
                if (task.getStatus() == 200
                        || task.getStatus() == 100) {
                    task.stop();
                }
            }
            videoInfo.setDownloadStatus(DownloadStatus.Paused);
            notifyStatus("pause", videoInfo);
        }
    }

    /**
     * Pauses only Downloading and Waiting entries, then clears the queue's pending callbacks.
     */
    public void pauseAll() {
        for (VideoDownloadInfo item : downloadInfos.values()) {
            switch (item.getDownloadStatus()) {
                case Downloading:
                case Waiting:
                    pause(item.getVideoId());
                    break;
            }
        }
        queue.clearCallbacks();
    }

    public void addListener(DownloadListener2 listener) {
        listeners.add(listener);
    }

    public void addQueueObserver(DownloadQueueListener listener) {
        queue.listeners.add(listener);
    }

    /**
     * 恢复下载，如果没有对应的下载任务，则重新加入下载队列
     */
    public void resume(OriginalVideoBean videoData) {
        // An info created here is not stored; when no task exists, joinDownload creates and stores
        // its own.
        VideoDownloadInfo info = downloadInfos.get(videoData.getPolyvId());
        if (info == null) {
            info = VideoDownloadInfo.create(videoData);
        }
        // 没有对应的下载任务时，需要重新加入下载
        boolean newTask = findTask(info.getVideoId()) == null;
        if (newTask) {
            joinDownload(videoData);
        } else {
            // With a task already present only the status changes, and notifyStatus then calls the
            // queue's scheduleUpdate.
            info.setDownloadStatus(DownloadStatus.Waiting);
            notifyStatus("resume", info);
        }
    }

    /**
     * Paused entries resume and Error entries go through retryDownload, which counts the retry;
     * entries in other states are left alone.
     */
    public void resumeAll() {
        for (VideoDownloadInfo item : downloadInfos.values()) {
            if (item == null) {
                continue;
            }
            switch (item.getDownloadStatus()) {
                case Paused:
                    resume(OriginalVideoBean.create(item));
                    break;
                case Error:
                    retryDownload(OriginalVideoBean.create(item));
            }
        }
    }

    public void removeListener(DownloadListener2 listener) {
        listeners.remove(listener);
    }

    public void removeQueueObserver(DownloadQueueListener listener) {
        queue.listeners.remove(listener);
    }

    /**
     * The action callbacks only relay: VideoDownloadListener has already written the new state
     * into the info.
     */
    @Override
    public void onCancelled(String s, VideoDownloadInfo downloadInfo) {
        notifyStatus("handleDownloadActionCancel", downloadInfo);
    }

    @Override
    public void onProgressChanged(String videoId, VideoDownloadInfo info) {
        notifyProgress("handleDownloadActionProgressChange", info);
    }

    @Override
    public void onRetryRequested(OriginalVideoBean downloadRequest) {
        retryDownload(downloadRequest);
    }

    @Override
    public void onStatusChanged(String s, DownloadStatus status, VideoDownloadInfo downloadInfo) {
        notifyStatus("handleDownloadActionStatusChange", downloadInfo);
    }

    @Override
    public void onPauseRequested(OriginalVideoBean ovb) {
        pause(ovb.getPolyvId());
    }

    @Override
    public void onCancelRequested(OriginalVideoBean ovb) {
        cancelDownload(ovb.getPolyvId());
    }

    /**
     * Steps run in order: cancel the task, drop it, delete the database row and file, then mark
     * Canceled and notify before removing the info. The posted runnable holds its own reference,
     * so observers still receive the info after it leaves the map.
     */
    public void cancelDownload(String videoId) {
        synchronized (VideoDownloadManager.class) {
            VideoDownloadTask task = findTask(videoId);
            if (task != null) {
                task.cancel();
            }
            downloadTasks.remove(videoId);
            downloadDb.deleteByVideoId(videoId);
            VideoFileUtils.deleteVideoFile(videoId);
            VideoDownloadInfo videoInfo = downloadInfos.get(videoId);
            if (videoInfo != null) {
                videoInfo.setDownloadStatus(DownloadStatus.Canceled);
                notifyStatus("cancel", videoInfo);
            }
            downloadInfos.remove(videoId);
        }
    }

    /**
     * Suspend, background and exit all pause active downloads rather than cancelling them.
     */
    @Override
    public void onSuspend() {
        pauseAll();
    }

    @Override
    public void onAppBackground() {
        pauseAll();
    }

    @Override
    public void onException(String videoId, VideoDownloadInfo downloadInfo) {
        notifyStatus("handleDownloadActionException", downloadInfo);
    }

    @Override
    public JoinDownloadHubStatus join(OriginalVideoBean ovb) {
        return joinDownload(ovb);
    }

    @Override
    public void onAppExit() {
        pauseAll();
    }

    @Override
    public void onResumeRequested(OriginalVideoBean ovb) {
        resume(ovb);
    }

    @Override
    public void onRestoreRequested() {
        resumeAll();
    }

    /**
     * Cancels every tracked id, finished ones included, so their files and database rows are
     * deleted as well.
     */
    public void cancelAll() {
        for (VideoDownloadInfo item : downloadInfos.values()) {
            cancelDownload(item.getVideoId());
        }
        queue.clearCallbacks();
    }

    /**
     * Returns Failed for null, HasDownloaded for a Finished entry, NotEnoughMemory when available
     * space is under 300, and Success otherwise; every non-success result also shows a toast.
     */
    public JoinDownloadHubStatus joinDownload(final OriginalVideoBean ovb) {

        synchronized (VideoDownloadManager.class) {
            if (ovb == null) {
                ToastUtils.show(JoinDownloadHubStatus.Failed.getStr());
                return JoinDownloadHubStatus.Failed;
            }
            VideoDownloadInfo downloadInfo = downloadInfos.get(ovb.getPolyvId());
            if (downloadInfo == null) {
                downloadInfo = VideoDownloadInfo.create(ovb);
                downloadInfos.put(ovb.getPolyvId(), downloadInfo);
            }

            // A Finished entry stays in the map and no task is started for it.
            if (downloadInfo.getDownloadStatus() == DownloadStatus.Finished) {
                ToastUtils.show(JoinDownloadHubStatus.HasDownloaded.getStr());
                return JoinDownloadHubStatus.HasDownloaded;
            }

            // getAvailableSpace already counts this entry's remaining size. On this path the entry
            // is removed even if it was tracked before, for example a paused download.
            if (getAvailableSpace() < 300) {  // 可用空间不足
                downloadInfos.remove(downloadInfo.getVideoId());
                ToastUtils.show(JoinDownloadHubStatus.NotEnoughMemory.getStr());

                return JoinDownloadHubStatus.NotEnoughMemory;
            }
            startDownload(ovb, downloadInfo);
        }

        return JoinDownloadHubStatus.Success;
    }

    /**
     * 如果出现异常，重新启动一次下载task
     */
    public void retryDownload(final OriginalVideoBean ovb) {
        // The retry is counted before rejoining. Past 5 retries with a file on disk the user is
        // told to delete it, yet the retry still goes ahead.
        VideoDownloadInfo downloadInfo = downloadInfos.get(ovb.getPolyvId());
        if (downloadInfo == null) {
            LogUtils.debug(TAG, "downloadinfo==null:must case of memorey not enough");
        } else {
            if (downloadInfo.getErrorRetryTimes() > 5 && VideoFileUtils.getVideoFile(ovb.getPolyvId()).exists()) {
                ToastUtils.show("下载错误，请删除视频文件后，重试");
            }
            downloadInfo.addErrorRetryTimes();
            LogUtils.debug(TAG, "errorRetryTimes:" + downloadInfo.getErrorRetryTimes());
        }

        // Any existing task is reset and the stored exception cleared before joining. When the
        // info is missing, joinDownload creates a new one.
        VideoDownloadTask downloadTask = findTask(ovb.getPolyvId());
        if (downloadTask != null) {
            downloadTask.reset();
            if (downloadInfo != null) {
                downloadInfo.setDreamwinException(null);
            }
        }
        joinDownload(ovb);
    }

    /**
     * Looks in this manager's map first, then in the queue's activeTasks; returns null when
     * neither holds the id.
     */
    public VideoDownloadTask findTask(String videoId) {
        VideoDownloadTask videoDownloadTask = downloadTasks.get(videoId);
        if (videoDownloadTask != null) {
            return videoDownloadTask;
        }
        return queue.activeTasks.get(videoId);
    }

    /**
     * Counts only the queue's active tasks, not the tasks held in downloadTasks.
     */
    public int getTaskCount() {
        return queue.activeTasks.size();
    }

    /**
     * 计算当前可用空间，扣除未下载完成部分所需的空间
     */
    public long getAvailableSpace() {
        // Subtracts each tracked item's remaining size. For example, 1000 available with items at
        // 100 of 400 and 300 of 300 gives 1000 − 300 − 0 = 700. A negative result is clamped to 0.
        long availableSpace = StorageUtils.getExternalCacheAvailableSize(AppComponent.getInstance().getContext());

        for (VideoDownloadInfo item : downloadInfos.values()) {
            availableSpace -= (item.getFileSize() - item.getCurrentFileSize());
        }
        return Math.max(0, availableSpace);
    }

    /**
     * Merges persisted downloads into memory without creating tasks; returns early when the query
     * yields nothing.
     */
    public void loadDownloads() {
        final List<VideoDownloadInfo> videoInfos = VideoDbManager.getInstance().queryAll();
        if (CollectionUtils.isEmpty(videoInfos)) {
            return;
        }
        for (VideoDownloadInfo info : videoInfos) {
            // An in-memory entry is the live one (its task reports into it), so only unknown ids are added.
            downloadInfos.putIfAbsent(info.getVideoId(), info);
        }
    }

    /**
     * Observers get the update on the main thread, while the queue is updated on the calling
     * thread. Unlike notifyStatus, it does not call scheduleUpdate, so progress ticks never cause
     * queue scheduling.
     */
    public void notifyProgress(final String from, final VideoDownloadInfo info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onProgressChanged(info.getVideoId(), info);
                }
            }
        });
        queue.updateDownloadInfoAsync(from, info);
    }

    /**
     * Same relay as notifyProgress, plus a scheduleUpdate call on the queue after each status
     * change.
     */
    public void notifyStatus(final String from, final VideoDownloadInfo info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onStatusChanged(info.getVideoId(), info.getDownloadStatus(), info);
                }
            }
        });
        queue.updateDownloadInfoAsync(from, info);
        queue.scheduleUpdate();
    }

    /**
     * Sets Canceled and tells observers only. The queue is neither updated nor scheduled, and the
     * entry stays in downloadInfos. DeleteDownloadTask calls this after removing the file and
     * database row itself.
     */
    public void markCanceled(final VideoDownloadInfo info) {
        info.setDownloadStatus(DownloadStatus.Canceled);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onStatusChanged(info.getVideoId(), info.getDownloadStatus(), info);
                }
            }
        });
    }


}
