/*
 * Maps a video id to its downloaded file in internal storage and checks that the file exists and
 * is larger than 1 MiB. getLocalVideoPath combines this with the download database: only a record
 * marked finished whose file passes that check yields a path, and a finished record without a
 * valid file shows a toast instead. Both storage objects are built once, when the class loads,
 * from the context that AppComponent holds.
 */
package com.tellenix.ixbebex.course.video.util;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;

import com.tellenix.ixbebex.course.video.storage.ExternalVideoStorage;
import com.tellenix.ixbebex.course.video.storage.InternalVideoStorage;
import com.tellenix.ixbebex.course.video.storage.VideoStorage;

import java.io.File;

/**
 * 视频文件相关帮助类
 */
public class VideoFileUtils {
    /**
     * 已下载视频文件的保存位置
     */
    private static final VideoStorage fileStorage = new InternalVideoStorage(AppComponent.getInstance().getContext());
    /**
     * Built at class load like fileStorage; this class only hands it out through getCacheStorage
     * and never reads or deletes from it.
     */
    private static final VideoStorage cacheStorage = new ExternalVideoStorage(AppComponent.getInstance().getContext());

    /**
     * 视频文件的最小有效尺寸
     */
    private static final long MIN_VALID_SIZE = (long) (1 * Math.pow(1024, 2)); //1M

    /**
     * 删除已下载成功的视频文件
     *
     * @param polyvVideoId 视频的唯一标识
     * @return 是否删除成功
     */
    public static boolean deleteVideoFile(String polyvVideoId) {
        File videoFile = getVideoFile(polyvVideoId);
        // Short-circuits, so a missing file returns false without calling delete.
        return videoFile.exists() && videoFile.delete();
    }

    /**
     * 已下载视频对应的文件
     */
    public static File getVideoFile(String polyvVideoId) {
        return fileStorage.getFile(polyvVideoId);
    }

    /**
     * 获取本地的视频路径，文件不存在时提示并返回 null
     */
    @WorkerThread
    @Nullable
    public static String getLocalVideoPath(Context context, String polyvVideoId) {
        VideoDownloadInfo info = VideoDbManager.getInstance().queryByVideoId(polyvVideoId);
        if (info != null && info.isDownloadFinish()) {
            // A finished database record is not enough on its own; a file of 1 MiB or less is
            // treated as missing.
            if (!hasValidVideoFile(polyvVideoId)) {
                ToastUtils.show(context.getApplicationContext().getString(R.string.videoFileNotExists));
                return null;
            } else {
                return getVideoFile(polyvVideoId).getAbsolutePath();
            }
        }
        // No record, or a record not yet finished, returns null without a toast.
        return null;
    }

    /**
     * 普通视频文件缓存存放位置
     */
    public static VideoStorage getCacheStorage() {
        return cacheStorage;
    }

    public static boolean hasValidVideoFile(@NonNull String polyvVideoId) {
        File videoFile = getVideoFile(polyvVideoId);
        // Strictly greater: a file of exactly 1048576 bytes is rejected.
        return videoFile.exists() && videoFile.length() > MIN_VALID_SIZE;
    }
}
