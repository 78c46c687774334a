/*
 * After a successful login, posts the account's device details (brand, model, OS version, app
 * version and current product type) to the server. It acts as a login listener, does nothing on
 * failed logins or on logout, and sends the form from the shared fixed thread pool instead of the
 * callback's thread.
 */
package com.tellenix.net.sync;

import android.content.Context;
import android.os.Build;

import com.tellenix.bean.Code;
import com.tellenix.contract.util.ThreadPools;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.AppLogger;
import com.tellenix.util.AppVersionUtil;
import com.tellenix.util.NetUtil;

import okhttp3.FormBody;

/**
 * 登录后提交用户设备信息的Task
 */
public class DeviceInfoSyncTask implements UserInfoManager.LoginListener {
    private static final String TAG = "SubmitUserDeviceInfoTask";
    private final Context context;

    public DeviceInfoSyncTask(Context context) {
        org.apache.commons.lang3.Validate.notNull(context);
        this.context = context;
    }

    @Override
    public void onLogin(UserInfoManager toDetachObserver, boolean success) {
        // A failed login has no account to report, so nothing is sent.
        if (!success) {
            return;
        }
        ThreadPools.getFixedExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The account name is read when the task runs, not when the callback fires, so it
                // reflects the manager's state at that moment.
                UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
                final String username = userInfoManager.getAccountName();
                String url = ApiUrls.getDeviceInfoUrl(username);
                FormBody.Builder builder = new FormBody.Builder()
                        .add("username", username)
                        .add("productType", AppProductManager.getCurrentProduct().getProductType())
                        .add("brand", Build.BRAND)
                        .add("model", Build.MODEL)
                        .add("os", "Android")
                        .add("osVersion", Build.VERSION.RELEASE)
                        .add("productVersion", AppVersionUtil.getVersionName(context));
                // Success is judged only by Code.isSuccess on the response. A failure is dropped
                // without a retry or a log entry.
                if (Code.isSuccess(NetUtil.getInstance(context).postForm(url, builder))) {
                    AppLogger.info(TAG, "上传用户信息成功,pushChannelId=");
                }

            }
        });
    }

    @Override
    public void onLogout(int reason) {
    }

}
