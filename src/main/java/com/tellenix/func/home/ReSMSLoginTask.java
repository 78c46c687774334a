/*
 * Logs the user in again in the background with the bound phone number and a device id, then
 * reloads and stores the user profile. doInBackground chains requestSmsLogin, a code check and
 * fetchUserInfo, collapsing every failure to ERROR; onPostExecute turns the result into a login
 * refresh or a dialog. The retry dialog starts a fresh task, while the relogin paths log out and
 * open the login page. Session cookies from the login reply are saved through CookieHelper before
 * the body is parsed.
 */
package com.tellenix.func.home;

import androidx.annotation.WorkerThread;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

import com.google.gson.Gson;
import com.tellenix.bean.Code;
import com.tellenix.contract.AppComponent;
import com.tellenix.entity.ReSMSLoginResponse;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.CookieHelper;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.sytatia.escode.R;

import java.io.Serializable;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重新短信登录
 */
@Deprecated
public class ReSMSLoginTask extends InfiniteAsyncTask<Void, Integer, ReSMSLoginTask.ReSMSLoginResult> {
    private static final String TAG = "ReSMSLoginTask";
    private final AppCompatActivity activity;
    /**
     * Chooses how ERROR is handled: true shows a relogin dialog, false a retry dialog.
     */
    private final boolean reloginOnError;
    private final LoginCredential credential;
    /**
     * Last task started from this instance's retry button, cancelled before a new one starts.
     */
    AsyncTask retryTask;

    public ReSMSLoginTask(AppCompatActivity activity, boolean reloginOnError) {
        // Captured at construction; a null bound phone number makes Validate.notNull throw
        // NullPointerException, so the task cannot be built without one.
        credential = new LoginCredential(
                UserInfoManager.getInstance(activity).getBindPhoneNumber());
        this.activity = activity;
        this.reloginOnError = reloginOnError;
    }

    /**
     * Serializable holder pairing the bound phone number with a device id looked up at request
     * time.
     */
    private static class LoginCredential implements Serializable {
        private final String phoneNumber;

        public LoginCredential(String phoneNumber) {
            Validate.notNull(phoneNumber);
            this.phoneNumber = phoneNumber;
        }

        @WorkerThread
        @SuppressLint("MissingPermission")
        public String getDeviceId() {
            // Read from UserInfoManager on each call rather than stored in the credential.
            return UserInfoManager.getInstance().getLegacyPlaceholder();
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /**
     * Numeric result codes of the SMS login reply, compared after its code string is parsed.
     */
    interface ReloginCodes {
        /**
         * 其他设备已登录
         */
        int CODE_OTHER_DEVICE_LOGIN = 8945;

        /**
         * 正式用户已成功登录
         */
        int CODE_SUCCESS = 27847;

        /**
         * VIP用户已成功登录
         */
        int CODE_VIP_SUCCESS = 7847;

        int CODE_RESERVED = 3572;
    }

    /**
     * Runs synchronously on the calling background thread; a non-2xx status or any exception,
     * including a JSON parse error, returns null.
     */
    private ReSMSLoginResponse requestSmsLogin() {
        try {
            FormBody.Builder builder = new FormBody.Builder()
                    .add("bindPhoneNumber", credential.getPhoneNumber())
                    .add("meId", credential.getDeviceId());

            Request request = new Request.Builder()
                    .post(builder.build())
                    .url(ApiUrls.SMS_LOGIN_URL)
                    .build();

            Response response = NetUtil.getInstance(activity).getOkHttpClient2()
                    .newCall(request).execute();

            if (response.isSuccessful()) {
                // The cookie is stored before the body is read, so it is kept even if parsing
                // fails afterwards.
                String cookieValue = response.header("Set-Cookie");
                if (StringUtils.isNotEmpty(cookieValue)) {
                    CookieHelper.getInstance(activity).setCookie(cookieValue);
                }
                String resp = response.body().string();
                Log.e(TAG, "短信和设备id登录的-->" + resp);
                return new Gson().fromJson(resp, ReSMSLoginResponse.class);
            }
        } catch (Exception e) {
            Log.e(TAG, "短信和设备id登录登录出错-->" + e.getMessage());
        }
        return null;
    }

    private UserInfo fetchUserInfo(String username) {
        try {
            String requestedProductType = AppProductManager.getCurrentProduct().getProductType();
            String url = ApiUrls.getUserInfoUrl(username, requestedProductType);
            String resp = NetUtil.getInstance(activity).requestString(NetUtil.CacheType.NetOnly, url);
            Log.e(TAG, "短信和设备id登录的获取用户信息的字符串-->" + resp);
            // A blank reply or one that Code.isSuccess rejects yields null, as does any thrown
            // exception.
            if (TextUtils.isEmpty(resp) || !Code.isSuccess(resp)) {
                return null;
            }
            return new Gson().fromJson(resp, UserInfo.class);
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        }
        return null;
    }

    @Override
    protected ReSMSLoginResult doInBackground(Void... params) {
        ReSMSLoginResponse loginResponse = requestSmsLogin();
        if (loginResponse == null) {
            return ReSMSLoginResult.ERROR;
        }
        // Rejects codes that are empty or contain non-digits, for example "-1" or "ok", before
        // parseInt runs.
        if (TextUtils.isEmpty(loginResponse.getCode()) || !TextUtils.isDigitsOnly(loginResponse.getCode())) {
            return ReSMSLoginResult.ERROR;
        }
        int code = Integer.parseInt(loginResponse.getCode());
        if (code == ReloginCodes.CODE_OTHER_DEVICE_LOGIN) {
            return ReSMSLoginResult.OTHER_LOGIN;
        }

        // Example: "27847" succeeds as a regular user and "7847" as VIP; any other number, such as
        // 100, ends in ERROR.
        boolean success = code == ReloginCodes.CODE_SUCCESS
                || code == ReloginCodes.CODE_VIP_SUCCESS;
        // 只有成功了才能拿到用户信息
        if (!success) {
            return ReSMSLoginResult.ERROR;
        }

        UserInfo userInfo = fetchUserInfo(loginResponse.getUsername());
        if (userInfo == null) {
            return ReSMSLoginResult.ERROR;
        }
        // Level "9" marks VIP and "0" regular; the stored password is blanked and the bound number
        // is copied from the credential before saving.
        boolean vip = code == ReloginCodes.CODE_VIP_SUCCESS;
        userInfo.setVIPLevel(vip ? "9" : "0");
        userInfo.setUsername(loginResponse.getUsername());
        userInfo.setPassword("");

        userInfo.setBindPhoneNumber(credential.getPhoneNumber());
        UserInfoManager.getInstance(activity).setUserInfo(userInfo);
        if (vip) {
            UserInfoManager.getInstance(activity).upgradeToTopicVip();
        }

        return ReSMSLoginResult.SUCCESS;
    }

    @Override
    protected void onPostExecute(ReSMSLoginResult reSMSLoginResult) {
        super.onPostExecute(reSMSLoginResult);
        switch (reSMSLoginResult) {
            case SUCCESS: {
                // Success only refreshes the login timestamp and calls notifyLogin(false); no
                // dialog appears.
                UserInfoManager.getInstance(activity).refreshLoginTime();
                UserInfoManager.getInstance(activity).notifyLogin(false);
                break;
            }
            case ERROR: {
                if (reloginOnError) {
                    showReloginDialog(false);
                } else {
                    showRetryDialog();
                }
                break;
            }
            case OTHER_LOGIN: {
                // A session held by another device always leads to logout and relogin, whatever
                // reloginOnError says.
                showReloginDialog(true);
                break;
            }
        }
    }

    private void showRetryDialog() {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage("登录失效，请点击重试")
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (retryTask != null) {
                            retryTask.cancel(false);
                        }
                        // The retry runs with reloginOnError false, so repeated failures keep
                        // offering the retry dialog; execute returns the task, which is kept in
                        // retryTask.
                        retryTask = new ReSMSLoginTask(activity, false).execute();
                    }
                })
                .setNegativeButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清空本地登录账号信息，提示用户重新登录
                        UserInfoManager.getInstance(activity).logout(0);
                        AppComponent.obtain(activity).getPageNavigator().startLogin(activity);
                    }
                })
                .show();
    }

    public void showReloginDialog(boolean isOtherDeviceLogin) {
        // Logs out before the dialog appears; the dialog cannot be cancelled, so its button leads
        // only to the login page.
        UserInfoManager.getInstance(activity).logout(0);
        String reloginHint = isOtherDeviceLogin ?
                "您的账号已在其他设备登录，请重新登录"
                : "登录失效，请重新登录";
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(reloginHint)
                .setPositiveButton(R.string.relogin, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppComponent.obtain(activity).getPageNavigator().startLogin(activity);
                    }
                }).show();
    }

    /**
     * SUCCESS, ERROR and OTHER_LOGIN are the only outcomes doInBackground returns, and
     * onPostExecute handles each.
     */
    public enum ReSMSLoginResult {
        SUCCESS,
        ERROR,
        OTHER_LOGIN,
    }
}
