/*
 * Runs a phone-number login in the background. It posts the phone number, device placeholder,
 * product type, belonger and channel to the SMS login URL, checks the returned code, then
 * downloads and stores the user's info. Cookies from the login reply are copied into CookieHelper.
 * doInBackground reduces every outcome to a LoginResult, onPreExecute fires onLoginStart, and
 * onPostExecute dispatches to SmsLoginCallback: only code 405 with a message reaches
 * onBindOtherPhone, and every other failure reaches onLoginError.
 */
package com.tellenix.net;

import androidx.annotation.WorkerThread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.tellenix.bean.Code;
import com.tellenix.contract.AppComponent;
import com.tellenix.entity.SMSLoginResponse;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.CookieHelper;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.AppLogger;
import com.tellenix.util.NetUtil;

import java.io.Serializable;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class SMSLoginTask extends InfiniteAsyncTask<Void, Integer, SMSLoginTask.LoginResult> {
    private static final String TAG = "SMSLoginTask";
    private final SmsLoginRequest request;
    private final AppComponent appComponent;
    private final SmsLoginCallback callback;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute, hence volatile; it
     * stays null unless the server returned the bind-other code.
     */
    private volatile String bindOtherMessage;

    @SuppressLint("StaticFieldLeak")
    private final Context context;

    public SMSLoginTask(Context context, SmsLoginRequest request, SmsLoginCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.appComponent = AppComponent.obtain(context);
    }

    public enum LoginResult {
        SUCCESS_TOPIC_VIP,
        SUCCESS_NORMAL,
        ERROR_NET_ERROR,
        ERROR_SERVICE_ERROR,
        ERROR_DOWNLOAD_USER_INFO_ERROR,
        ERROR_BINDOTHER
    }

    /**
     * Codes the login response can carry; only the bind-other code and the two success codes are
     * acted on.
     */
    interface SmsLoginCodes {
        int SUCCESS_VIP_CODE = 7847;
        int SUCCESS_CODE = 27847;
        int BIND_OTHER_CODE = 405;
        int SERVER_ERROR_CODE = 500;
    }

    public static class SmsLoginRequest implements Serializable {
        private final String phoneNumber;
        private boolean checked;

        public SmsLoginRequest(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @WorkerThread
        @SuppressLint("MissingPermission")
        public String getDeviceId() {
            // Read while the form is built in doInBackground, which matches its worker-thread
            // annotation; the result is sent as meId.
            return UserInfoManager.getInstance().getLegacyPlaceholder();
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public boolean isChecked() {
            return checked;
        }

        public SmsLoginRequest setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }

    public interface SmsLoginCallback {
        void onLoginSuccess();

        void onLoginStart();

        void onLoginError();

        void onBindOtherPhone(String rawMessage);
    }

    @Override
    protected LoginResult doInBackground(Void... params) {
        SMSLoginResponse response = requestSmsLogin();
        // A null response covers transport failures, non-2xx replies and JSON parse errors alike.
        if (response == null)
            return LoginResult.ERROR_SERVICE_ERROR;

        if (TextUtils.isEmpty(response.getCode()) || !TextUtils.isDigitsOnly(response.getCode()))
            return LoginResult.ERROR_SERVICE_ERROR;

        int code = Integer.parseInt(response.getCode());
        // An empty message fails every code, including success and bind-other, before they are
        // checked.
        if (TextUtils.isEmpty(response.getMsg()))
            return LoginResult.ERROR_SERVICE_ERROR;

        if (code == SmsLoginCodes.BIND_OTHER_CODE) {//换绑
            bindOtherMessage = response.getMsg();
            return LoginResult.ERROR_BINDOTHER;
        }

        // Both success codes continue. For example, 27847 stores VIP level "0", while 7847 stores
        // "9" and also calls upgradeToTopicVip.
        boolean success = code == SmsLoginCodes.SUCCESS_VIP_CODE
                || code == SmsLoginCodes.SUCCESS_CODE;
        if (!success)
            return LoginResult.ERROR_SERVICE_ERROR;

        //更新用户信息
        UserInfo userInfo = fetchUserInfo(response.getUsername());
        if (userInfo == null)
            return LoginResult.ERROR_SERVICE_ERROR;

        UserInfoManager.getInstance(context).refreshLoginTime();

        userInfo.setVIPLevel(code == SmsLoginCodes.SUCCESS_VIP_CODE ? "9" : "0");
        userInfo.setUsername(response.getUsername());
        // The password is blanked because this request carries none; the phone number from the
        // request becomes the bound number.
        userInfo.setPassword("");
        userInfo.setBindPhoneNumber(request.getPhoneNumber());


        UserInfoManager.getInstance(context).setUserInfo(userInfo);
        if (code == SmsLoginCodes.SUCCESS_VIP_CODE)
            UserInfoManager.getInstance(context).upgradeToTopicVip();

        // Both success codes return SUCCESS_NORMAL; the VIP state is carried only by the stored
        // user info.
        return LoginResult.SUCCESS_NORMAL;
    }

    private SMSLoginResponse requestSmsLogin() {
        try {
            // productType here comes from AppComponent's app info bridge, while fetchUserInfo
            // takes it from AppProductManager's current product.
            FormBody.Builder body = new FormBody.Builder()
                    .add("bindPhoneNumber", request.getPhoneNumber())
                    .add("meId", request.getDeviceId())
                    .add("productType", appComponent.getAppInfoBridge().getProductInfo().getProductType())
                    .add("belonger", appComponent.getAppStaticConfig().getBelonger());

            // channel is the configured language plus one of two suffixes, picked by comparing the
            // static config's getSecretKey with a fixed literal.
            if (appComponent.getAppStaticConfig().getSecretKey().equals("JINZHIRENLI"))
                body.add("channel", appComponent.getAppStaticConfig().getLanguage() + "_ZTK");
            else
                body.add("channel", appComponent.getAppStaticConfig().getLanguage() + "_XTK");

            // This local Request shadows the login request field from here on; the form already
            // holds its values.
            Request request = new Request.Builder().post(body.build()).url(ApiUrls.SMS_LOGIN_URL).build();

            Response response = NetUtil.getInstance(context).getOkHttpClient2().newCall(request).execute();

            if (response.isSuccessful()) {

                // Any Set-Cookie value replaces the WebView session cookies through
                // CookieHelper.setCookie before the body is parsed.
                String cookies = response.header("Set-Cookie");
                if (StringUtils.isNotEmpty(cookies)) {
                    CookieHelper.getInstance(context).setCookie(cookies);
                }
                String jsonString = response.body().string();
                // Only the body length is logged, not its content.
                Log.e(TAG, "登录的第一个接口的返回结果长度-->" + jsonString.length());
                return new Gson().fromJson(jsonString, SMSLoginResponse.class);
            }

        } catch (Exception e) {
            Log.e(TAG, "登录出错-->" + e.getMessage());
        }
        return null;
    }

    private UserInfo fetchUserInfo(String username) {
        try {
            String url = ApiUrls.getUserInfoUrl(username, AppProductManager.getCurrentProduct().getProductType());
            String result = NetUtil.getInstance(context).requestString(NetUtil.CacheType.NetOnly, url);

            Log.e(TAG, "获取用户信息的字符串长度-->" + (result == null ? 0 : result.length()));
            // The raw JSON must pass Code.isSuccess before Gson maps it; any other reply or
            // exception yields null, which doInBackground reports as ERROR_SERVICE_ERROR.
            if (!TextUtils.isEmpty(result) && Code.isSuccess(result)) {
                return new Gson().fromJson(result, UserInfo.class);
            }

        } catch (Exception e) {
            AppLogger.errorWithStack(TAG, e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(LoginResult loginResult) {
        super.onPostExecute(loginResult);
        boolean success = loginResult == LoginResult.SUCCESS_NORMAL
                || loginResult == LoginResult.SUCCESS_TOPIC_VIP;
        if (success) {
            // notifyLogin receives the request's checked flag and runs before the success
            // callback.
            UserInfoManager.getInstance(context).notifyLogin(request.isChecked());
            callback.onLoginSuccess();
        } else if (loginResult == LoginResult.ERROR_BINDOTHER) {
            callback.onBindOtherPhone(bindOtherMessage);
        } else {
            callback.onLoginError();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onLoginStart();
    }
}
