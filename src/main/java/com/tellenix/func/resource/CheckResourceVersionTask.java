/*
 * Checks in the background whether the current product's question-bank resources are usable and
 * whether a newer version is available, then shows the matching dialog on the UI thread.
 * doInBackground first calls ResourceUtils.isResourceReady; when that fails it returns a private
 * sentinel object, otherwise it compares local and remote versions through a VersionSource and
 * returns the remote version, or null when no update is due or the check failed. onPostExecute
 * dispatches on that Object: null only logs, the sentinel asks for a full re-download through
 * ResetResourceTask, and a TopicResourceVersion goes to showUpdateDialog. The shared dialog field
 * is closed before each run and on cancellation.
 */
package com.tellenix.func.resource;

import androidx.annotation.Nullable;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.Formatter;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ThreadPools;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.DownloadUrls;
import com.tellenix.util.FileDownloader;

import org.apache.commons.lang3.ObjectUtils;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParserException;

public class CheckResourceVersionTask extends InfiniteAsyncTask<Void, Void, Object> {
    /**
     * Abstracts where the two versions come from, so the second constructor can inject another
     * implementation; a null from either method makes checkForUpdate report no update.
     */
    interface VersionSource {
        TopicResourceVersion fetchRemoteVersion() throws IOException, XmlPullParserException;

        TopicResourceVersion loadLocalVersion() throws IOException, XmlPullParserException;
    }

    /**
     * Wraps both the I/O and the XML parse failures of checkForUpdate in one checked type, which
     * doInBackground logs and turns into a null result.
     */
    static class CheckVersionException extends Exception {
        public CheckVersionException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Default source: the remote version comes over HTTP and the local one is parsed from the
     * version file that ResourceFiles gives for the same product type.
     */
    static class NetworkVersionSource implements VersionSource {
        private final Context context;
        private final String productType;
        private final OkHttpClient httpClient;
        private final ResourceFiles resourceFiles;

        NetworkVersionSource(Context context, String productType, OkHttpClient httpClient) {
            this.context = context;
            this.productType = productType;
            this.httpClient = httpClient;
            resourceFiles = new ResourceFiles(context, productType);
        }

        @Override
        public TopicResourceVersion fetchRemoteVersion() throws IOException, XmlPullParserException {
            String updateUrl;
            if (AppComponent.obtain(context).getAppStaticConfig().isDebuggable()) {
                updateUrl = DownloadUrls.getEverstarVersionUrl(productType);
            } else {
                updateUrl = ApiUrls.getVersionUrl(productType);
            }
            Request request = new Request.Builder().get().url(updateUrl).build();
            Response response = httpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                return new TopicResourceVersion(new ByteArrayInputStream(response.body().bytes()));
            }
            return null;
        }

        @Override
        public TopicResourceVersion loadLocalVersion() throws IOException, XmlPullParserException {
            return new TopicResourceVersion(new FileInputStream(resourceFiles.getVersionFile()));
        }
    }

    private static final String TAG = "CheckResourceVersion";
    /**
     * Used only by identity: onPostExecute compares with ==, so neither null nor a parsed version
     * can match it.
     */
    private static final Object NOT_INSTALLED_SENTINEL = new Object();
    /**
     * Most recently shown dialog, assigned in onPostExecute and showUpdateDialog, so dismissDialog
     * can close it; the silent case 0 branch never sets it.
     */
    AlertDialog dialog;
    /**
     * Weak, so a destroyed Activity can be collected while the check runs; onPostExecute returns
     * early once it is cleared.
     */
    private final WeakReference<Activity> activityRef;
    private final VersionSource versionSource;
    /**
     * Application context taken in the constructor; doInBackground uses it instead of the
     * Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context appContext;

    /**
     * Builds a NetworkVersionSource from the current product type and the app's shared
     * OkHttpClient.
     */
    public CheckResourceVersionTask(Activity activity) {
        this(activity, new NetworkVersionSource(activity,
                AppProductManager.getInstance(activity).getProduct().getProductType(),
                AppComponent.obtain(activity).getOkHttpClient()));
    }

    public CheckResourceVersionTask(Activity activity, VersionSource versionSource) {
        this.activityRef = new WeakReference<>(activity);
        this.versionSource = versionSource;
        this.appContext = activity.getApplicationContext();
    }

    /**
     * Does nothing when no dialog has been shown or the last one is already closed.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Nullable
    private TopicResourceVersion checkForUpdate() throws CheckVersionException {

        try {
            TopicResourceVersion localVersion = versionSource.loadLocalVersion();
            TopicResourceVersion remoteVersion = versionSource.fetchRemoteVersion();
            if (localVersion == null || remoteVersion == null) {
                return null;
            }

            // 远程的题库版本号比本地版本号大于等于0.05时, 认为有题目更新
            double versionCodeDifference = remoteVersion.getVersionCode() - localVersion.getVersionCode();
            // Example: local 3.10 and remote 3.20 give a difference of 0.10, so the remote version
            // is returned; remote 3.12 gives 0.02 and the result is null.
            if (versionCodeDifference >= 0.05) {
                return remoteVersion;
            }
            return null;
        } catch (IOException e) {
            throw new CheckVersionException(e);
        } catch (XmlPullParserException e) {
            throw new CheckVersionException(e);
        }
    }

    /**
     * 即时更新弹窗显示
     *
     * @param topicInfo
     */
    private void showUpdateDialog(final TopicResourceVersion topicInfo, final Activity activity) {

        // Update type 1 shows a cancellable dialog with OK and cancel, 2 a non-cancellable dialog
        // with only OK, and 0 no dialog but a silent download and install on a pool thread. Any
        // other value does nothing.
        switch (topicInfo.getUpdateType()) {
            case 1: {
                // The description falls back to a default text when null; the version, the
                // timestamp taken as epoch milliseconds and shown as yyyy-MM-dd HH:mm, and the
                // size formatted by Formatter are appended on separate lines.
                StringBuilder updateMessage = new StringBuilder((String) ObjectUtils.defaultIfNull(topicInfo.getUpdateDesc(), "一大波新的题目已经更新，请查收"));
                updateMessage.append("\n版本号:").append(topicInfo.getVersionCode());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                updateMessage.append("\n更新时间:").append(format.format(new Date(topicInfo.getTimeStamp())));
                updateMessage.append("\n文件大小:").append(Formatter.formatShortFileSize(activity, topicInfo.getFileSize()));
                dialog = new AlertDialog.Builder(activity).setTitle("题库更新")
                        .setMessage(updateMessage)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Confirming starts a full download and install through
                                // ResetResourceTask, which shows its own progress and result
                                // dialogs.
                                new ResetResourceTask(activity).startWork();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null).show();
                break;
            }

            case 2: {
                StringBuilder updateMessage = new StringBuilder((String) ObjectUtils.defaultIfNull(topicInfo.getUpdateDesc(), "一大波新的题目已经更新，请查收"));
                updateMessage.append("\n版本号:").append(topicInfo.getVersionCode());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                updateMessage.append("\n更新时间:").append(format.format(new Date(topicInfo.getTimeStamp())));
                updateMessage.append("\n文件大小:").append(Formatter.formatShortFileSize(activity, topicInfo.getFileSize()));
                // setCancelable(false) and no negative button leave OK as the only way to close
                // it.
                dialog = new AlertDialog.Builder(activity).setTitle("题库更新")
                        .setMessage(updateMessage)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                new ResetResourceTask(activity).startWork();
                            }
                        })
                    .show();
                break;
            }

            case 0: {
                // Runs on a pool thread because the download and install block; network and I/O
                // failures are only printed, and no dialog reports success or failure.
                ThreadPools.getFixedExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AppProduct appProduct = AppProductManager.getCurrentProduct();
                        String url;
                        try {
                            AppComponent appComponent = AppComponent.obtain(activity);
                            if (appComponent.getAppStaticConfig().isDebuggable()) {
                                url = DownloadUrls.getResourceZipUrl(appProduct.getProductType());
                            } else {
                                url = ApiUrls.getResourceZipUrl(appProduct.getProductType());
                            }

                            // Writes to the same zip file that ResourceInstaller later unpacks;
                            // the null listener means no progress is reported.
                            FileDownloader downloader = new FileDownloader(appProduct.getFileIndex(activity).getResourceZipFile(), null);
                            downloader.download(url);
                            ResourceInstaller installer = new ResourceInstaller(activity, appProduct.getProductType());
                            installer.install();
                        } catch (NetworkErrorException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            }
        }

    }

    /**
     * Closes the dialog first, then cancels with false, so a background thread already running is
     * not interrupted.
     */
    public void cancelCheck() {
        dismissDialog();
        cancel(false);
    }

    @Override
    protected Object doInBackground(Void... params) {
        boolean isResourceReady = ResourceUtils.isResourceReady(appContext, AppProductManager.getInstance(appContext).getProduct().getProductType());

        if (!isResourceReady) {
            return NOT_INSTALLED_SENTINEL;
        }
        try {
            return checkForUpdate();
        } catch (CheckVersionException e) {
            Log.e(TAG, "检查资源包", e);
            return null;
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        dismissDialog();
    }

    @Override
    protected void onPostExecute(Object result) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            // 什么都不做
            return;
        }
        if (result == null) { // 已经是最新的
            Log.d(TAG, "已经是最新的资源包");
        } else if (result == NOT_INSTALLED_SENTINEL) {
            dialog = new AlertDialog.Builder(activity).setCancelable(false)
                    .setMessage("题库数据未安装成功，请重新下载!")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            new ResetResourceTask(activity).startWork();
                        }
                    }).show();
        } else if (result instanceof TopicResourceVersion) {
            TopicResourceVersion topicInfo = (TopicResourceVersion) result;
            showUpdateDialog(topicInfo, activity);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dismissDialog();
    }
}
