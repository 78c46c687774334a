/*
 * Installs the resource zip bundled in the APK assets when the app first needs it, reporting
 * progress text and a final boolean to an InstallListener. The install runs only when the bundled
 * zip passes the size check, the static config's secret key equals the current product type, and
 * that product's resources are not yet ready; otherwise the task just sleeps 500 ms, which still
 * counts as success. Any exception is logged, a red error message is published and the result is
 * false.
 */
package com.tellenix.func.resource;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.AppLogger;
import com.tellenix.util.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 从apk内安装zip
 */
public final class InstallResourceTask extends InfiniteAsyncTask<Void, CharSequence, Boolean> {
    public interface InstallListener {
        void onProgressMessage(CharSequence message);

        void onInstallResult(boolean success);
    }

    public static final String TAG = "InstallResourceTask";
    private final IAppInfoBridge infoBridge;
    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final AppComponent appComponent;
    private final IAppStaticConfig staticConfig;
    /**
     * Weak, so the task does not keep the listener alive; each callback is skipped once it has
     * been cleared.
     */
    private final WeakReference<InstallListener> listenerRef;

    public InstallResourceTask(@NonNull Context context, @NonNull InstallListener listener) {
        this.context = context;
        this.appComponent = AppComponent.obtain(context);
        this.staticConfig = this.appComponent.getAppStaticConfig();
        this.infoBridge = this.appComponent.getAppInfoBridge();
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        publishProgress("加载中...");
        try {
            String productType = infoBridge.getProductInfo().getProductType();
            if (ResourceUtils.isBundledPackageValid(context)
                    && TextUtils.equals(staticConfig.getSecretKey(), productType)
                    && !ResourceUtils.isResourceReady(context, productType)) {
                publishProgress("复制文件中...");
                Log.i("安装资源包", "在apk内置有效资源包，当前科目类型和apk类型一致的，并且sd卡上这个科目的资源包不存在的情况下，进行初始化安装，否则都是更新");
                new ResourceInstaller(context, productType).installFromApk();
            } else {
                SystemClock.sleep(500);
            }
            return true;
        } catch (Exception e) {
            AppLogger.errorWithStack(TAG, e);
            publishProgress(StringUtils.colorText("错误...", Color.RED));
            return false;
        }
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        if (listenerRef.get() != null) {
            // Boolean.TRUE == result compares references; the autoboxed true from doInBackground
            // is Boolean.TRUE, and a null result counts as failure.
            listenerRef.get().onInstallResult(Boolean.TRUE == result);
        }
    }

    @Override
    protected final void onProgressUpdate(CharSequence... values) {
        if (listenerRef.get() != null) {
            // Only the first value is forwarded; a null array forwards null.
            listenerRef.get().onProgressMessage(values == null ? null : values[0]);
        }
    }
}
