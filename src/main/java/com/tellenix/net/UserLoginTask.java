/*
 * Runs an account-and-password login in the background. doInBackground posts the account as bind
 * phone number to the phone login URL and maps the response code to a LoginResult. On success it
 * downloads the user's info, stores it with the VIP level, password and bound number, and upgrades
 * VIP accounts. Cookies from the login reply are pushed into CookieHelper. onPreExecute calls
 * onLoginStart, and onPostExecute either reports success after UserInfoManager.notifyLogin or
 * passes the failure along with the username or bound number the server returned.
 * requestAccountLogin and parseLoginResult form a second path that reads a bare numeric code from
 * the account login URL.
 */
package com.tellenix.net;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

import com.google.gson.Gson;
import com.tellenix.bean.Code;
import com.tellenix.entity.LoginResponse;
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

/**
 * 用户登录逻辑, 1、登录 2、刷新用户信息 3、如果是VIP的话，更新用户信息为VIP 4、回调
 */

public class UserLoginTask extends InfiniteAsyncTask<Void, Integer, UserLoginTask.LoginResult> {
    private static final String TAG = "UserLoginTask";

    private final LoginRequest request;
    private final LoginCallback listener;

    @SuppressLint("StaticFieldLeak")
    private final Context appContext;
    /**
     * Both are set on the worker thread in doInBackground and read in onPostExecute; each stays
     * null unless its own code was returned.
     */
    private volatile String username;
    private volatile String bindPhoneNumber;

    /**
     * All three arguments must be non-null, and only the application context is kept.
     */
    public UserLoginTask(Context context, LoginRequest request, LoginCallback listener) {
        Validate.notNull(context);
        Validate.notNull(request);
        Validate.notNull(listener);

        this.appContext = context.getApplicationContext();
        this.request = request;
        this.listener = listener;
    }

    public static class LoginRequest implements Serializable {
        private final String account;
        private final String password;
        private boolean checked;

        public LoginRequest(String account, String password) {
            // Account and password must be non-null; both are sent as given, and the password is
            // later stored in UserInfo.
            Validate.notNull(account);
            Validate.notNull(password);
            this.account = account;
            this.password = password;
        }

        @WorkerThread
        @SuppressLint("MissingPermission")
        public String getDeviceId() {
            return UserInfoManager.getInstance().getLegacyPlaceholder();
        }

        public String getPassword() {
            return password;
        }

        public String getAccount() {
            return account;
        }

        public boolean isChecked() {
            return checked;
        }

        public LoginRequest setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }

    public interface LoginCallback {
        void onLoginSuccess();

        void onLoginStart();

        /**
         * rawUsername carries the server username for ERROR_NEED_UNBIND and the server's bound
         * phone number for ERRPR_SHOULD_USE_BINDPHONENUMER; for any other failure it is null.
         */
        void onLoginResult(@NonNull LoginResult result, @Nullable String rawUsername);
    }

    public enum LoginResult {
        SUCCESS_TOPIC_VIP,
        SUCCESS_NORMAL,
        ERROR_NET_ERROR,//网络连接问题：网络连接断开等
        ERROR_SERVICE_ERROR,//服务器HTTP错误、服务器返回未知数值、服务器返回未知结构的数据等
        ERROR_USER_NOT_EXISTS,//用户的账户ID、密码不匹配，一般为用户手机号、密码错误
        ERROR_NEED_UNBIND,//需要解绑
        ERROR_AUDITION_ACCOUNT_INVALID,/*试听账号已经失效*/
        ERROR_DOWNLOAD_USER_INFO_ERROR,/*更新用户信息失败*/
        ERRPR_SHOULD_USE_BINDPHONENUMER
    }

    /**
     * Server codes; BIND_OTHER_CODE and NEED_UNBIND_CODE are intercepted in doInBackground before
     * the general mapping.
     */
    interface UserLoginCodes {
        int SUCCESS_VIP_CODE = 7847;
        int SUCCESS_CODE = 27847;
        int LOGIN_CODE_3572 = 3572;
        int AUDITION_INVALID_CODE = 1234;
        int NEED_UNBIND_CODE = 4294;
        int USER_NOT_EXISTS_CODE = 6687;
        int SERVER_ERROR_CODE = 500;
        int BIND_OTHER_CODE = 405;
    }

    /**
     * The two success codes, user-not-exists, need-unbind and audition-invalid each get their own
     * result; any other code, for example 500, becomes ERROR_SERVICE_ERROR.
     */
    private LoginResult codeToLoginResult(int code) {
        if (code == UserLoginCodes.SUCCESS_CODE) {
            return LoginResult.SUCCESS_NORMAL;
        }
        if (code == UserLoginCodes.SUCCESS_VIP_CODE) {
            return LoginResult.SUCCESS_TOPIC_VIP;
        }
        if (code == UserLoginCodes.USER_NOT_EXISTS_CODE) {
            return LoginResult.ERROR_USER_NOT_EXISTS;
        }
        if (code == UserLoginCodes.NEED_UNBIND_CODE) {
            return LoginResult.ERROR_NEED_UNBIND;
        }
        if (code == UserLoginCodes.AUDITION_INVALID_CODE) {
            return LoginResult.ERROR_AUDITION_ACCOUNT_INVALID;
        }
        return LoginResult.ERROR_SERVICE_ERROR;
    }


    /**
     * 比对服务器上的登录用户名、密码，返回相应的code
     */
    private LoginResult parseLoginResult() {
        // The whole response body is taken as the code; a null or empty body becomes
        // ERROR_NET_ERROR.
        String code = requestAccountLogin();
        if (TextUtils.isEmpty(code))
            return LoginResult.ERROR_NET_ERROR;
        if (!TextUtils.isDigitsOnly(code))
            return LoginResult.ERROR_SERVICE_ERROR;

        // From here the mapping matches codeToLoginResult.
        int loginCode = Integer.parseInt(code.trim());
        if (loginCode == UserLoginCodes.SUCCESS_CODE) {
            return LoginResult.SUCCESS_NORMAL;
        }
        if (loginCode == UserLoginCodes.SUCCESS_VIP_CODE) {
            return LoginResult.SUCCESS_TOPIC_VIP;
        }
        if (loginCode == UserLoginCodes.USER_NOT_EXISTS_CODE) {
            return LoginResult.ERROR_USER_NOT_EXISTS;
        }
        if (loginCode == UserLoginCodes.NEED_UNBIND_CODE) {
            return LoginResult.ERROR_NEED_UNBIND;
        }
        if (loginCode == UserLoginCodes.AUDITION_INVALID_CODE) {
            return LoginResult.ERROR_AUDITION_ACCOUNT_INVALID;
        }
        return LoginResult.ERROR_SERVICE_ERROR;
    }

    @Override
    protected LoginResult doInBackground(Void... params) {
        LoginResponse loginResponse = requestPhoneLogin();
        // null covers exceptions, non-2xx replies and an unparsable body, all reported as
        // ERROR_NET_ERROR.
        if (loginResponse == null) {
            return LoginResult.ERROR_NET_ERROR;
        }
        // The code is trimmed before the digit check, so " 27847 " is accepted.
        if (TextUtils.isEmpty(loginResponse.getCode()) || !TextUtils.isDigitsOnly(loginResponse.getCode().trim()))
            return LoginResult.ERROR_SERVICE_ERROR;

        int loginCode = Integer.parseInt(loginResponse.getCode().trim());
        // 405 is checked before the general mapping, which would otherwise turn it into
        // ERROR_SERVICE_ERROR.
        if (loginCode == UserLoginTask.UserLoginCodes.BIND_OTHER_CODE) {
            bindPhoneNumber = loginResponse.getBindPhoneNumber();
            return LoginResult.ERRPR_SHOULD_USE_BINDPHONENUMER;
        }
        if (loginCode == UserLoginTask.UserLoginCodes.NEED_UNBIND_CODE) {
            username = loginResponse.getUsername();
            return LoginResult.ERROR_NEED_UNBIND;
        }

        // For example, 6687 returns ERROR_USER_NOT_EXISTS here without fetching user info.
        LoginResult resultType = codeToLoginResult(loginCode);

        boolean loginSuccess = resultType == LoginResult.SUCCESS_NORMAL
                || resultType == LoginResult.SUCCESS_TOPIC_VIP;

        if (!loginSuccess)
            return resultType;

        //更新用户信息
        UserInfo userInfo = fetchUserInfo(loginResponse.getUsername());
        // The server accepted the login, but nothing local is changed when the user info can't be
        // fetched.
        if (userInfo == null)
            return LoginResult.ERROR_DOWNLOAD_USER_INFO_ERROR;

        UserInfoManager.getInstance(appContext).refreshLoginTime();

        // VIP level is "9" for SUCCESS_TOPIC_VIP and "0" for SUCCESS_NORMAL; the account doubles
        // as the bound phone number.
        userInfo.setVIPLevel(resultType == LoginResult.SUCCESS_TOPIC_VIP ? "9" : "0");
        userInfo.setUsername(loginResponse.getUsername());
        userInfo.setBindPhoneNumber(request.getAccount());
        userInfo.setPassword(request.getPassword());

        UserInfoManager.getInstance(appContext).setUserInfo(userInfo);


        // upgradeToTopicVip runs only after the new user info has been stored.
        if (resultType == LoginResult.SUCCESS_TOPIC_VIP)
            UserInfoManager.getInstance(appContext).upgradeToTopicVip();

        // The VIP result is returned as SUCCESS_TOPIC_VIP, so onPostExecute treats both success
        // kinds alike.
        return resultType;
    }


    /**
     * 请求首次登录接口
     */
    @VisibleForTesting
    @Nullable
    String requestAccountLogin() {
        try {
            FormBody.Builder body = new FormBody.Builder()
                    .add("username", request.getAccount())
                    .add("password", request.getPassword())
                    .add("meId", request.getDeviceId())
                    .add("productType", AppProductManager.getCurrentProduct().getProductType());

            // This local Request shadows the login request field from here on; the form already
            // holds its values.
            Request request = new Request.Builder().post(body.build()).url(ApiUrls.ACCOUNT_LOGIN_URL).build();

            Response response = NetUtil.getInstance(appContext).getOkHttpClient2().newCall(request).execute();

            // Non-2xx replies fall through to null; on success, cookies go through setCookie and
            // the body is returned raw.
            if (response.isSuccessful()) {

                String cookies = response.header("Set-Cookie");
                //保存cookies
                if (StringUtils.isNotEmpty(cookies)) {
                    CookieHelper.getInstance(appContext).setCookie(cookies);
                }

                return response.body().string();
            }

        } catch (Exception e) {
            AppLogger.errorWithStack(TAG, e);
        }
        return null;
    }

    /**
     * 使用绑定的手机号码，首次登录
     */
    @VisibleForTesting
    @Nullable
    LoginResponse requestPhoneLogin() {
        try {
            FormBody.Builder body = new FormBody.Builder()
                    .add("bindPhoneNumber", request.getAccount())
                    .add("password", request.getPassword())
                    .add("meId", request.getDeviceId())
                    .add("productType", AppProductManager.getCurrentProduct().getProductType());

            Request request = new Request.Builder().post(body.build()).url(ApiUrls.PHONE_LOGIN_URL).build();
            Response response = NetUtil.getInstance(appContext).getOkHttpClient2().newCall(request).execute();
            if (response.isSuccessful()) {

                String cookies = response.header("Set-Cookie");
                //保存cookies
                if (StringUtils.isNotEmpty(cookies)) {
                    // The raw Set-Cookie value is stored with an empty token and profession, which
                    // adds the cookies "token=" and "profession=".
                    CookieHelper.getInstance(appContext).setLoginCookies(cookies, "", "");
                }
                String jsonString = response.body().string();
                Log.e(TAG, "---账号密码登录返回结果长度-》" + jsonString.length());
                // Only the body length is logged before Gson maps the body to LoginResponse.
                return new Gson().fromJson(jsonString, LoginResponse.class);
            }

        } catch (Exception e) {
            AppLogger.errorWithStack(TAG, e);
        }
        return null;
    }


    /**
     * 登录后请求的用户信息
     */
    @VisibleForTesting
    @Nullable
    UserInfo fetchUserInfo(String usernameFromServer) {
        AppLogger.debug(TAG, "getUserInfoFromServer");
        try {
            String url = ApiUrls.getUserInfoUrl(usernameFromServer, AppProductManager.getCurrentProduct().getProductType());

            String result = NetUtil.getInstance(appContext).requestString(NetUtil.CacheType.NetOnly, url);

            // The raw JSON must pass Code.isSuccess before it is mapped; otherwise, or on any
            // exception, the caller gets null and reports ERROR_DOWNLOAD_USER_INFO_ERROR.
            if (!TextUtils.isEmpty(result) && Code.isSuccess(result)) {
                UserInfo userInfo = new Gson().fromJson(result, UserInfo.class);
                return userInfo;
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
            // notifyLogin gets the request's checked flag and runs before onLoginSuccess.
            UserInfoManager.getInstance(appContext).notifyLogin(request.isChecked());
            listener.onLoginSuccess();
        } else {
            // ERROR_NEED_UNBIND passes the stored username; every other failure passes
            // bindPhoneNumber, which is non-null only after code 405.
            listener.onLoginResult(loginResult, loginResult == LoginResult.ERROR_NEED_UNBIND ? username : bindPhoneNumber);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onLoginStart();
    }
}
