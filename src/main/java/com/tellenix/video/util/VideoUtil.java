/*
 * Resolves video ids to files through one static ExternalVideoFileManager and adds checks on those
 * files: a size-based existence test, deletion, and a lookup that also requires a finished
 * download record in VideoDBManager.
 */
package com.tellenix.video.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.tellenix.contract.AppComponent;
import com.tellenix.util.MessageHelper;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.filemanager.ExternalVideoFileManager;
import com.tellenix.video.filemanager.VideoFileManager;
import com.tellenix.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;

import java.io.File;

public class VideoUtil {
    /**
     * This is built when the class first loads, so the AppComponent context must already be
     * available by then.
     */
    private static final VideoFileManager videoFileManager = new ExternalVideoFileManager(AppComponent.getInstance().getContext());

    public static File getVideoFileById(String videoId) {
        return videoFileManager.getVideoFile(videoId);
    }

    public static VideoFileManager getVideoFileManager() {
        return videoFileManager;
    }

    /**
     * This is 1024 squared, or 1,048,576 bytes; a file of exactly that size still counts as absent
     * because the check is strictly greater.
     */
    private static final long MIN_VALID_FILE_SIZE = (long) (1 * Math.pow(1024, 2));

    /**
     * 确认给定的 videoId 是否对应的视频文件存在，且文件大小大于 {@link #MIN_VALID_FILE_SIZE}（ 1MB）
     *
     * @param videoId 视频id
     */
    public static boolean videoFileExists(@NonNull String videoId) {
        final File mediaFile = getVideoFileById(videoId);
        boolean videoExist = false;
        if (mediaFile.exists() && mediaFile.length() > MIN_VALID_FILE_SIZE) {
            videoExist = true;
        }

        return videoExist;
    }

    /**
     * 删除视频文件
     *
     * @return 是否删除成功
     */
    public static boolean deleteVideoFileById(@NonNull String videoId) {
        File videoFile = getVideoFileById(videoId);
        // Returns false both when the file is missing and when delete fails.
        return videoFile.exists() && videoFile.delete();
    }

    @WorkerThread
    @Nullable
    public static String getVideoFileIfExists(Context context, String videoId) {
        final VideoDownloadInfo downloadInfo = VideoDBManager.getInstance().getDownloadInfo(videoId);
        // No record, or an unfinished download, returns null silently; only a finished download
        // whose file is missing or too small shows the message.
        if (downloadInfo == null || !downloadInfo.isDownloadFinish()) return null;

        if (!videoFileExists(videoId)) {
            MessageHelper.show(context.getApplicationContext().getString(R.string.videoFileNotExists));
            return null;
        }
        return getVideoFileById(videoId).getAbsolutePath();
    }
}
