package com.tellenix.ixbebex.course.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the waiting downloads of VideoDownloadManager, at most its concurrency at a time, in the
 * order they were added; keeps each info in the downloadinfo table and tells its listeners how the
 * queue stands.
 */
class VideoDownloadQueue {
    final List<DownloadQueueListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The tasks started and not yet done, by video id.
     */
    final Map<String, VideoDownloadTask> activeTasks = new ConcurrentSkipListMap<>();
    private final VideoDownloadManager manager;
    private final VideoDbManager db;
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean hadDownloads;

    VideoDownloadQueue(Context context, VideoDownloadManager manager, VideoDbManager db) {
        this.manager = manager;
        this.db = db;
    }

    /**
     * Saves the info as it is now; a canceled one is not saved again, as its row is deleted.
     */
    void updateDownloadInfoAsync(String from, VideoDownloadInfo info) {
        if (info.getDownloadStatus() == DownloadStatus.Canceled) {
            return;
        }
        info.setUpdateTime(System.currentTimeMillis());
        dbExecutor.execute(() -> {
            if (info.getDownloadStatus() != DownloadStatus.Canceled) {
                db.save(info);
            }
        });
    }

    /**
     * Drops the tasks that stopped, starts waiting ones while there is room and reports the queue.
     */
    synchronized void scheduleUpdate() {
        for (Map.Entry<String, VideoDownloadTask> entry : activeTasks.entrySet()) {
            VideoDownloadInfo info = manager.downloadInfos.get(entry.getKey());
            if (info == null || (info.getDownloadStatus() != DownloadStatus.Waiting
                    && info.getDownloadStatus() != DownloadStatus.Downloading)) {
                activeTasks.remove(entry.getKey());
            }
        }
        List<VideoDownloadInfo> waiting = new ArrayList<>();
        for (VideoDownloadInfo info : manager.downloadInfos.values()) {
            if (info.getDownloadStatus() == DownloadStatus.Waiting && !activeTasks.containsKey(info.getVideoId())) {
                waiting.add(info);
            }
        }
        waiting.sort(null);
        for (VideoDownloadInfo info : waiting) {
            if (activeTasks.size() >= Math.max(1, manager.concurrency)) {
                break;
            }
            VideoDownloadTask task = manager.downloadTasks.get(info.getVideoId());
            if (task != null) {
                activeTasks.put(info.getVideoId(), task);
                task.start();
            }
        }
        notifyListeners();
    }

    private void notifyListeners() {
        final List<VideoDownloadInfo> all = new ArrayList<>(manager.downloadInfos.values());
        final List<VideoDownloadInfo> downloading = new ArrayList<>();
        boolean stopped = false;
        for (VideoDownloadInfo info : all) {
            DownloadStatus status = info.getDownloadStatus();
            if (status == DownloadStatus.Waiting || status == DownloadStatus.Downloading) {
                downloading.add(info);
            }
            stopped |= status == DownloadStatus.Paused || status == DownloadStatus.Error;
        }
        final boolean allFinished = hadDownloads && downloading.isEmpty() && !stopped;
        hadDownloads = !downloading.isEmpty();
        mainHandler.post(() -> {
            for (DownloadQueueListener listener : listeners) {
                listener.onQueueChanged(all);
                listener.onDownloadingChanged(downloading.size(), downloading);
                if (allFinished) {
                    listener.onAllFinished();
                }
            }
        });
    }

    /**
     * Forgets the running tasks (after they were paused or canceled) and tells the listeners.
     */
    synchronized void clearCallbacks() {
        activeTasks.clear();
        notifyListeners();
    }
}
