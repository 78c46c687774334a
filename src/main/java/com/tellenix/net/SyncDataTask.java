/*
 * Base for data sync jobs whose subclasses supply upload and download. startIfLoggedIn checks
 * UserInfoManager and only then submits the task, wrapped in a FutureTask, to the fixed thread
 * pool. call runs the step or steps chosen by SyncType and logs the outcome.
 */
package com.tellenix.net;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import org.apache.commons.lang3.Validate;

import com.tellenix.contract.util.ThreadPools;
import com.tellenix.global.UserInfoManager;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 用于同步本地数据的task，仅在用户已登录时执行
 */
public abstract class SyncDataTask implements Callable<Boolean> {

    protected final String tag;
    private final SyncType syncType;
    private final Context appContext;

    @Keep
    public enum SyncType {
        UPLOAD,
        DOWNLOAD,
        BOTH
    }

    /**
     * Keeps the application context, which is what subclasses receive in upload and download.
     */
    public SyncDataTask(String tag, Context context, SyncType syncType) {
        this.appContext = context.getApplicationContext();
        this.tag = tag;
        this.syncType = syncType;

        Validate.notNull(syncType);
        Validate.notNull(context);
        Validate.notNull(tag);
    }

    /**
     * 上传本地数据
     */
    protected abstract boolean upload(Context appContext) throws Exception;

    /**
     * 下载本地数据
     */
    protected abstract boolean download(Context appContext) throws Exception;


    private boolean runSyncByType() throws Exception {
        if (syncType == SyncType.UPLOAD) {
            return upload(appContext);
        } else if (syncType == SyncType.DOWNLOAD) {
            return download(appContext);
        } else {
            // BOTH runs upload first and skips download when upload returns false or throws.
            return upload(appContext) && download(appContext);
        }
    }

    @Override
    public final Boolean call() throws Exception {
        Log.i(tag, "start syncType=" + syncType);
        boolean result = runSyncByType();
        // For example, UPLOAD with result true logs "finish syncType = UPLOAD result = true".
        Log.i(tag, "finish syncType = $type result = $result"
                .replace("$type", syncType.name())
                .replace("$result", String.valueOf(result)));

        return result;
    }

    public void startIfLoggedIn() {
        if (UserInfoManager.getInstance(appContext).isLoggedIn()) {
            // The FutureTask holds the Boolean or any thrown exception instead of letting it reach
            // the pool thread.
            ThreadPools.getFixedExecutor()
                    .execute(new FutureTask<>(this));
        } else {
            Log.i(tag, "未登录，无需执行");
        }
    }
}
