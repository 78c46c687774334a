/*
 * Switches the app's current product in the background. The constructor shows a loading dialog at
 * once. doInBackground notifies the product manager, downloads and installs the resource zip when
 * resources are not ready, and then records the new product. Progress text goes to the dialog.
 * onPostExecute dismisses the dialog and reports through the callback; on failure it also offers a
 * dialog whose retry button starts a new task with the same arguments. errorMessage is set on the
 * worker side and read in onPostExecute.
 */
package com.tellenix.func.products;

import androidx.annotation.NonNull;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.oblelio.views.LoadingDialog;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.resource.ResourceInstaller;
import com.tellenix.func.resource.ResourceUtils;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.DownloadUrls;
import com.tellenix.util.FileDownloader;
import com.tellenix.util.LogUtils;

import java.io.IOException;
import java.util.Locale;

/**
 * 切换专业的异步任务，必要时先下载并安装题库
 */
public class ChangeProductTask extends InfiniteAsyncTask<Void, CharSequence, Boolean> {
    private static final String TAG = "ChangeProductTask";
    private final ResultCallback callback;
    private final AppProduct product;

    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final LoadingDialog loadingDialog;
    private String errorMessage;

    public ChangeProductTask(Context context, AppProduct product, @NonNull ResultCallback callback) {
        this.context = context;
        this.product = product;
        // The dialog appears when the task is constructed, not when it starts, and is dismissed
        // only in onPostExecute.
        loadingDialog = LoadingDialog.show(context);

        this.callback = callback;
    }

    private void prepareResources() throws IOException, NetworkErrorException {
        // A static-config flag picks between the static resource URL and the API URL, both keyed
        // by product type.
        String url = AppComponent.obtain(context).getAppStaticConfig().useStaticResourceUrl() ? DownloadUrls.getResourceZipUrl(product.getProductType()) : com.tellenix.net.services.ApiUrls.getProductResourceUrl(product.getProductType());

        new FileDownloader(product.getFileIndex(context).getResourceZipFile(), new FileDownloader.ProgressListener() {
            @Override
            public void onProgress(float progress, long current, long total) {
                // Progress is printed with no decimals, so 42.6 shows as 43%; Locale.CHINA keeps
                // the format fixed.
                publishProgress(String.format(Locale.CHINA, "下载中(%.0f%%)", progress));
            }
        }).download(url);

        publishProgress("正在复制文件...");

        // Installation runs only after the download has returned, and both steps throw exceptions
        // that doInBackground maps to messages.
        ResourceInstaller resourceInstaller = new ResourceInstaller(context, product.getProductType());
        resourceInstaller.install();
    }

    private void showRetryDialog() {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, null)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry builds a fresh task with the same context, product and callback,
                        // which shows its own loading dialog.
                        new ChangeProductTask(context, product, callback).startWork();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        AppProductManager appProductsHelper= AppProductManager.getInstance(context);
        // The manager is notified before the resource check, so this runs even when the switch
        // later fails.
        appProductsHelper.notifyBeforeProductChange();


        try {
            // Download and install are skipped when resources for this product type are already
            // ready.
            if (!ResourceUtils.isResourceReady(context, product.getProductType())) {
                prepareResources();
            }
            AppProductManager.getInstance(context).updateProduct(product);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "安装题库失败";
            return false;
        } catch (NetworkErrorException e) {
            e.printStackTrace();
            errorMessage = "此专业题目正在维护当中";
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // A null result counts as failure.
        boolean success = aBoolean != null && aBoolean.booleanValue();

        LogUtils.info(TAG, success ? "切换成功" : "切换失败");

        if (success) {
            loadingDialog.dismiss();
            callback.onSuccess();
        } else {
            loadingDialog.dismiss();
            callback.onFailure();
            // The caller's onFailure runs before the retry dialog is shown.
            showRetryDialog();
        }
    }

    @Override
    protected void onProgressUpdate(CharSequence... values) {
        // Only the first value is shown; every publishProgress call here passes a single string.
        loadingDialog.setMessage(values[0]);
    }

    public interface ResultCallback {
        void onSuccess();

        void onFailure();
    }
}
