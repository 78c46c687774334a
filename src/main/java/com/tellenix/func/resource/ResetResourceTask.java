/*
 * Downloads the current product's resource zip and installs it with ResourceInstaller, showing a
 * LoadingDialog whose text follows the download percentage and then the install step. onPreExecute
 * creates the dialog, onProgressUpdate changes its text, and onPostExecute dismisses it and shows
 * either a success message or a non-cancellable failure dialog whose retry button starts a new
 * task. The context is used to build dialogs, and the shown callers pass an Activity.
 */
package com.tellenix.func.resource;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.oblelio.views.LoadingDialog;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.AppLogger;
import com.tellenix.util.DownloadUrls;
import com.tellenix.util.FileDownloader;

import java.util.Locale;

/**
 * 重新下载
 */
public class ResetResourceTask extends InfiniteAsyncTask<Void, String, ResetResourceTask.Result> {
    /**
     * doInBackground returns only SUCCESS or FAIL_INSTALL_ERROR; a download failure also ends as
     * FAIL_INSTALL_ERROR.
     */
    public enum Result {
        SUCCESS, FAIL_DOWNLOAD_FILE, FAIL_INSTALL_ERROR
    }

    public static final String TAG = "ResetResourceTask";
    private final Context context;

    public ResetResourceTask(Context context) {
        this.context = context;
    }
    /**
     * Created in onPreExecute, so onProgressUpdate depends on onPreExecute having run before any
     * progress is published.
     */
    private LoadingDialog progressDialog;

    @Override
    protected Result doInBackground(Void... params) {
        try {
            AppProduct appProduct = AppProductManager.getInstance(context).getProduct();
            AppComponent appComponent = AppComponent.obtain(context);
            String url;
            if (appComponent.getAppStaticConfig().isDebuggable()) {
                url = DownloadUrls.getResourceZipUrl(appProduct.getProductType());
            } else {
                url = ApiUrls.getResourceZipUrl(appProduct.getProductType());
            }
            FileDownloader fileDownloader = new FileDownloader(appProduct.getFileIndex(context).getResourceZipFile(), new FileDownloader.ProgressListener() {
                @Override
                public void onProgress(float progress, long downloadFinished, long total) {
                    // The value is printed as is with zero decimals and a percent sign, so 42.7
                    // shows as 43%.
                    publishProgress(String.format(Locale.CHINA, "下载中(%.0f%%)", progress));
                }
            });
            fileDownloader.download(url);

            // Published only after download returns, switching the dialog text from the percentage
            // to the install step.
            publishProgress("正在安装");
            ResourceInstaller installer = new ResourceInstaller(context, appProduct.getProductType());
            installer.install();
            return Result.SUCCESS;
        } catch (Exception e) {
            AppLogger.errorWithStack(TAG, e);
        }


        return Result.FAIL_INSTALL_ERROR;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // 更新失败
        if (Result.SUCCESS != result) {
            // Retry starts a fresh ResetResourceTask with the same context; cancel just closes the
            // dialog.
            new AlertDialog.Builder(context).setCancelable(false)
                    .setMessage("更新失败")
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new ResetResourceTask(context).startWork();
                        }
                    }).setNegativeButton(android.R.string.cancel, null).show();

        } else { // 更新成功
            new AlertDialog.Builder(context).setMessage("更新成功")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();

        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Only the first published value is shown.
        progressDialog.setMessage(values[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = LoadingDialog.show(context, "下载中");
    }

}
