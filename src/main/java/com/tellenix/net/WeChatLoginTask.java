/*
 * Background task that holds a context, a callback and an AppComponent for a WeChat login;
 * onPreExecute tells the callback to prepare before the background step runs. Of the four callback
 * methods, only onPrepare is called in the code shown.
 */
package com.tellenix.net;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.net.async.InfiniteAsyncTask;

public class WeChatLoginTask extends InfiniteAsyncTask<Void, Integer, WeChatLoginTask.WeChatLoginResult> {

    interface WeChatLoginCodes {
        int CODE_FIRST = 7847;
        int CODE_SECOND = 27847;
        int CODE_THIRD = 405;
        int CODE_FOURTH = 500;
    }

    /**
     * Outcomes a login can end in: two kinds of success and five kinds of error.
     */
    public enum WeChatLoginResult {
        SUCCESS_TOPIC_VIP,
        SUCCESS_NORMAL,
        ERROR_NET_ERROR,
        ERROR_SERVICE_ERROR,
        ERROR_DOWNLOAD_USER_INFO_ERROR,
        ERROR_BINDOTHER,
        ERROR_WECHAT,
    }


    private final Context context;
    private final WeChatLoginCallback callback;

    private final AppComponent appComponent;

    public WeChatLoginTask(
            Context context,
            WeChatLoginCallback callback,
            AppComponent appComponent
    ) {
        this.context = context;
        this.callback = callback;
        this.appComponent = appComponent;
    }

    @Override
    protected WeChatLoginResult doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPreExecute() {
        // The superclass step runs first, so its pre-execute work is done before the callback
        // hears of the task.
        super.onPreExecute();
        callback.onPrepare();
    }

    /**
     * Implemented by the caller; onResult takes a OneKeyLoginTask.LoginResult together with an
     * error message string.
     */
    public interface WeChatLoginCallback {
        void onStart();

        void onPrepare();

        void onCancel();

        void onResult(OneKeyLoginTask.LoginResult loginResult, String errorWeChatLoginFail);
    }
}
