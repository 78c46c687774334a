/*
 * Deletes a batch of video downloads off the main thread while a horizontal progress dialog counts
 * them. onPreExecute shows the dialog; doInBackground first publishes a marker value so the main
 * thread can size the dialog to the item count, then publishes the running count after each item.
 * Unfinished items are cancelled through VideoDownloadService; finished ones have their file and
 * database row removed and are marked cancelled in VideoDownloadManager. onPostExecute dismisses
 * the dialog, passes the counts to the subclass and refreshes free space when the context is a
 * VideoDownloadActivity.
 */
package com.tellenix.ixbebex.course.download.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.SystemClock;

import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;

public abstract class DeleteDownloadTask extends InfiniteAsyncTask<VideoDownloadInfo, Integer, Integer> {
    /**
     * Sentinel progress value that onProgressUpdate reads as "apply totalCount as the maximum"
     * rather than as a position.
     */
    private static final int SET_MAX_MARKER = 1000001;
    private final ProgressDialog progressDialog;
    /**
     * Written in doInBackground and read on the main thread by onProgressUpdate and onPostExecute;
     * it is not assigned when no items are passed.
     */
    private int totalCount;
    private Context context;

    public DeleteDownloadTask(Context context) {
        this.context = context;
        // Built on the caller's context and made non-cancelable, so the user cannot dismiss it
        // before onPostExecute does.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("正在删除...");
        progressDialog.setIndeterminate(false);
    }

    @Override
    protected Integer doInBackground(VideoDownloadInfo... videoDownloadInfos) {
        if (videoDownloadInfos == null || videoDownloadInfos.length == 0) {
            return null;
        }
        totalCount = videoDownloadInfos.length;
        publishProgress(SET_MAX_MARKER);
        int i = 0;
        for (VideoDownloadInfo downloadItem : videoDownloadInfos) {

            if (downloadItem.getDownloadStatus() != DownloadStatus.Finished) {
                VideoDownloadService.startSingleFile(context, OriginalVideoBean.create(downloadItem),
                        Action4DownloadVideo.SingleFile.Cancel);
                // Blocks this worker thread for 500 ms after each cancel request, so a batch of
                // four unfinished items takes at least two seconds.
                SystemClock.sleep(500);
            } else {
                // 下载完成，直接删除文件
                VideoFileUtils.deleteVideoFile(downloadItem.getVideoId());
                // 删除数据库中的下载记录
                VideoDbManager.getInstance().deleteByVideoId(downloadItem.getVideoId());
                // 标记为已取消并通知监听者
                VideoDownloadManager.getInstance().markCanceled(downloadItem);
            }
            i++;
            publishProgress(i);
        }
        return i;
    }

    public abstract void onDeleteComplete(int successCount, int failedCount);

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        progressDialog.dismiss();

        // i counts every processed item, so for three items success is 3 and failure is 3 − 3 = 0;
        // the null result from empty input gives 0 successes.
        int successCount = integer == null ? 0 : integer;
        int failureCount = totalCount - successCount;
        onDeleteComplete(successCount, failureCount);
        if (context instanceof VideoDownloadActivity) {
            ((VideoDownloadActivity) context).updateFreeSpace();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values[0] == SET_MAX_MARKER) {
            progressDialog.setMax(totalCount);
        } else {
            progressDialog.setProgress(values[0]);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }
}
