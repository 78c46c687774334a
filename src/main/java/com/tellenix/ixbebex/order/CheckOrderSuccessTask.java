/*
 * Polls the server for an order's payment status in the background while a loading dialog is
 * shown, then reports success or failure to a subclass through onResult. onPreExecute shows the
 * dialog, doInBackground makes up to 12 checks, and onPostExecute closes the dialog before calling
 * onResult, so the dialog field is set before it is used.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.text.TextUtils;

import com.oblelio.views.LoadingDialog;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.AppLogger;
import com.tellenix.util.NetUtil;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import checks.NullChecks;

/**
 * 检查订单是否成功
 */
public abstract class CheckOrderSuccessTask extends InfiniteAsyncTask<String, Integer, Boolean> {

    private static final String TAG = "CheckOrderSuccessTask";
    private final Context context;
    private final String orderId;

    private LoadingDialog loadingDialog;

    public CheckOrderSuccessTask(Context context, String orderId) {
        this.context = context;
        this.orderId = orderId;
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(orderId);
    }

    @Override
    protected Boolean doInBackground(String[] param) {
        // Up to 12 attempts, and each attempt whose response lacks data status 1 waits 8 seconds,
        // so a failing order returns false after at least 96 seconds of waiting.
        for (int i = 0; i < 12; i++) {
            try {
                final String url = ApiUrls.getCheckOrderUrl(orderId);
                String result = NetUtil.getInstance(context).requestString(NetUtil.CacheType.NetOnly, url);
                AppLogger.error(TAG, "检查订单是否成功----->" + result);
                if (!TextUtils.isEmpty(result)) {
                    final JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        int status = data.getInt("status");
                        if (1 == status) {
                            return true;
                        }
                    }
                }
                TimeUnit.SECONDS.sleep(8);
            } catch (Exception e) {
                AppLogger.errorByClass(getClass(), e);
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean res) {
        super.onPostExecute(res);
        // The dialog from onPreExecute closes before the callback runs, and a null result counts
        // as failure.
        loadingDialog.dismiss();
        // 检查回调
        onResult(Boolean.TRUE == res);
    }

    protected abstract void onResult(boolean isSuccess);

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = LoadingDialog.show(context, "订单确认中");
    }
}
