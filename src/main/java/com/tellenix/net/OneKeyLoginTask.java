/*
 * Runs a one-key login on a background thread, moving from a carrier token to a saved user
 * session. doInBackground first posts the token to get a phone number, then posts that number with
 * device, product and channel data in requestLogin. On code 7847 or 27847 it fetches the user info
 * and replaces the stored user. A 405 code stores the server message in bindOtherMessage for
 * onPostExecute. Every other failure becomes a LoginResult. onPreExecute and onPostExecute report
 * the start and the result to the LoginCallback.
 */
package com.tellenix.net;

import androidx.annotation.WorkerThread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tellenix.bean.Code;
import com.tellenix.contract.AppComponent;
import com.tellenix.entity.SMSLoginResponse;
import com.tellenix.global.CurrentProduct;
import com.tellenix.global.SessionManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.RequestSigner;
import com.tellenix.util.Logger;
import com.tellenix.util.NetUtil;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一键登录任务
 */

public class OneKeyLoginTask extends InfiniteAsyncTask<Void, Integer, OneKeyLoginTask.LoginResult> {

    private static final String TAG = "OneKeyLoginTask";

    /**
     * Held for the whole task because the network helpers and UserInfoManager need it; the
     * annotation only silences the lint warning.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final LoginInfo loginInfo;
    private final LoginCallback callback;
    private final AppComponent appComponent;

    /**
     * Written by doInBackground before requestLogin runs, because requestLogin puts it in the form
     * body.
     */
    private String phoneNumber;

    /**
     * Volatile because it is written by doInBackground and later read by onPostExecute.
     */
    private volatile String bindOtherMessage;


    public OneKeyLoginTask(Context context, LoginInfo loginInfo, LoginCallback callback) {
        this.context = context;
        this.loginInfo = loginInfo;
        this.callback = callback;
        // Resolved once here and read by requestLogin for product, belonger and channel values.
        this.appComponent = AppComponent.obtain(context);
    }

    /**
     * Returns null when the response is empty, when Code.isSuccess rejects it, or when any
     * exception occurs; only the response length is logged.
     */
    private UserInfo fetchUserInfo(String userName) {
        try {
            String userInfoUrl = RequestSigner.sign(userName, CurrentProduct.get().getProductType());
            String string = NetUtil.getInstance(context).request(NetUtil.CacheType.NetOnly, userInfoUrl);
            Log.e(TAG,"获取用户信息的字符串长度-->"+(string==null?0:string.length()));

            if (!TextUtils.isEmpty(string) && Code.isSuccess(string))
                return new Gson().fromJson(string, UserInfo.class);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }

        return null;
    }

    /**
     * 一键登录url
     */
    private static final String ONE_KEY_LOGIN_URL="https://api.example/mobileUser/net/getYDMobile.do";

    /**
     * Posts the token and returns the phone only if the HTTP call succeeds and the parsed bean
     * reports success; IO and runtime errors are logged and give null.
     */
    private String fetchPhoneNumber(){
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", loginInfo.getToken());
            Request request=new Request.Builder().post(builder.build()).url(ONE_KEY_LOGIN_URL).build();
            Response execute=NetUtil.getInstance(context).getClient().newCall(request).execute();
            if(execute.isSuccessful()){
                String jsonStr=execute.body().string();
                OnkeyLoginBean  onkeyLoginBean=new Gson().fromJson(jsonStr,OnkeyLoginBean.class);
                if(onkeyLoginBean!=null && onkeyLoginBean.isSuccess()){
                    Logger.logError(TAG,"一键登录获取到的手机号--->"+onkeyLoginBean.getPhone());
                    return onkeyLoginBean.getPhone();
                }
            }
        }catch (IOException | RuntimeException e){
            Logger.logError(TAG,"一键登录获取用户手机号失败了--->"+e.getMessage());
        }
        return null;
    }
    @Override
    protected LoginResult doInBackground(Void... params) {
        //一键登录 获取用户的手机号
        phoneNumber=fetchPhoneNumber();
        // Without a phone number the login request is never sent.
        if(TextUtils.isEmpty(phoneNumber)){
            return LoginResult.ERROR_ONEKEY_LOGIN_ERROR;
        }
        Log.e(TAG,"调用一键登录获取的手机号的接口获取到的手机号-->"+phoneNumber);
        SMSLoginResponse smsLoginResponse = requestLogin();
        // Null means requestLogin hit an exception or got a non-2xx response.
        if (smsLoginResponse==null) {
            //服务出错, 如连接的异常
            return LoginResult.ERROR_SERVICE_ERROR;
        } else {
            int status;
            // The code must be all digits: "405" parses, while "", "-1" or "ok" end as a service
            // error.
            if (TextUtils.isEmpty(smsLoginResponse.getCode())
                    || !TextUtils.isDigitsOnly(smsLoginResponse.getCode())) {
                return LoginResult.ERROR_SERVICE_ERROR;
            } else {
                status = Integer.parseInt(smsLoginResponse.getCode());
            }

            // A missing message fails the login even when the code is valid.
            if (TextUtils.isEmpty(smsLoginResponse.getMsg())) {
                return LoginResult.ERROR_SERVICE_ERROR;
            }

            // The message is kept for onPostExecute, which passes it to onFailure.
            if (status == ResultCodes.CODE_BIND_OTHER) {
                bindOtherMessage = smsLoginResponse.getMsg();
                return LoginResult.ERROR_BINDOTHER;
            }

            // Both codes count as success; any other numeric code falls to the service error
            // branch.
            boolean isLoginSucceed = status == ResultCodes.CODE_LOGIN_OK
                    || status == ResultCodes.CODE_LOGIN_OK_ALT;
            if (isLoginSucceed) {
                UserInfo userInfo = fetchUserInfo(smsLoginResponse.getUsername());
                if (userInfo == null) {
                    return LoginResult.ERROR_SERVICE_ERROR;
                }

                // The old record is cleared before the new one is saved.
                UserInfoManager.getInstance(context).clearUserInfo();

                // 7847 stores VIP level "9", while 27847 stores "0".
                boolean isVip = status == ResultCodes.CODE_LOGIN_OK;
                userInfo.setVIPLevel(isVip ? "9" : "0");
                userInfo.setUsername(smsLoginResponse.getUsername());
                // Stores an empty password and the phone number returned by the one-key step.
                userInfo.setPassword("");
                userInfo.setBindPhoneNumber(phoneNumber);

                UserInfoManager.getInstance(context).saveUserInfo(userInfo);

                // updateVipStatus runs only for 7847.
                if (isVip) {
                    UserInfoManager.getInstance(context).updateVipStatus();
                }
                return LoginResult.SUCCESS_NORMAL;

            } else {
                return LoginResult.ERROR_SERVICE_ERROR;
            }
        }
    }

    /**
     * 登录请求
     */
    public SMSLoginResponse requestLogin(){
        // Stays null for a non-2xx response or any exception, which doInBackground treats as a
        // service error.
        SMSLoginResponse smsLoginResponse=null;
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("bindPhoneNumber", phoneNumber);
            builder.add("meId", loginInfo.getDeviceId());
            builder.add("productType",appComponent.getAppInfoBridge().getProductInfo().getProductType());
            builder.add("belonger",appComponent.getAppStaticConfig().getBelonger());
            // Example: channel code "c1" gives "c1_ZTK" when the product name is JINZHIRENLI and
            // "c1_XTK" otherwise. A null product name throws here, and the catch turns that into a
            // null result.
            if(appComponent.getAppStaticConfig().getProductName().equals("JINZHIRENLI")){
                builder.add("channel",appComponent.getAppStaticConfig().getChannelCode()+"_"+"ZTK");

            }else {
                builder.add("channel",appComponent.getAppStaticConfig().getChannelCode()+"_"+"XTK");
            }
            Request request=new Request.Builder().post(builder.build()).url("https://api.example/mobileUser/smsRegisterOrLogin.do").build();
            Response execute=NetUtil.getInstance(context).getClient().newCall(request).execute();
            if(execute.isSuccessful()){
                // The session cookie is saved only when the header is present and non-empty,
                // before the body is read.
                String cookies=execute.header("Set-Cookie");
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(cookies))
                    SessionManager.getInstance(context).saveCookie(cookies);
                String resultJson=execute.body().string();
                Log.e(TAG,"登录的第一个接口的返回结果长度-->"+resultJson.length());
                smsLoginResponse=new Gson().fromJson(resultJson,SMSLoginResponse.class);
            }
        }catch (Exception e){
            Log.e(TAG,"登录出错-->"+e.getMessage());
        }
        return smsLoginResponse;
    }

    @Override
    protected void onPostExecute(LoginResult loginResult) {
        super.onPostExecute(loginResult);
        // doInBackground only ever returns SUCCESS_NORMAL among the success values;
        // SUCCESS_TOPIC_VIP is still accepted here.
        boolean isSucceed = loginResult == LoginResult.SUCCESS_TOPIC_VIP
                || loginResult == LoginResult.SUCCESS_NORMAL;
        if (isSucceed) {
            // The bind-after-login flag is copied to UserInfoManager only after success.
            UserInfoManager.getInstance(context).setBindAfterLogin(loginInfo.isBindAfterLogin());
            callback.onSuccess();
        } else {
            String message = "";
            // A one-key failure gets a fixed message, a 405 gets the server message, and every
            // other result goes to onError with no message.
            if (loginResult == LoginResult.ERROR_ONEKEY_LOGIN_ERROR) {
                message = "一键登录失败,请切换其他登录方式";
                callback.onFailure(loginResult, message);
            } else if (loginResult == LoginResult.ERROR_BINDOTHER){
                message = bindOtherMessage;
                callback.onFailure(loginResult, message);
            } else {
                callback.onError();
            }

        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Tells the caller the task started before doInBackground runs.
        callback.onStart();
    }



    /**
     * Serializable so it can travel between components; the token is fixed, while bindAfterLogin
     * can be set by chaining.
     */
    public static class LoginInfo implements Serializable {
        private final String token;

        private boolean bindAfterLogin;

        public LoginInfo(String token) {
            this.token = token;
        }

        @SuppressLint("MissingPermission")
        @WorkerThread
        public String getDeviceId() {
            return UserInfoManager.get().getDeviceId();
        }


        public String getToken() {
            return token;
        }

        public boolean isBindAfterLogin() {
            return bindAfterLogin;
        }

        public LoginInfo setBindAfterLogin(boolean bindAfterLogin) {
            this.bindAfterLogin = bindAfterLogin;
            return this;
        }
    }

    /**
     * 回调接口
     */
    public interface LoginCallback {

        void onSuccess();

        void onStart();

        void onError();

        void onFailure(LoginResult loginResult, String msg);

    }

    /**
     * 登录结果
     */
    public enum LoginResult {
        SUCCESS_TOPIC_VIP,                  //登录成功
        SUCCESS_NORMAL,                     //登录成功
        ERROR_NET_ERROR,                    //网络错误
        ERROR_SERVICE_ERROR,                //服务器故障
        ERROR_DOWNLOAD_USER_INFO_ERROR,     //获取用户信息失败
        ERROR_BINDOTHER,                    //绑定其它设备
        ERROR_ONEKEY_LOGIN_ERROR;           //一键登录失败
    }
    interface ResultCodes {

        /**
         * 服务器错误
         */
        int CODE_SERVER_ERROR = 500;

        int CODE_BIND_OTHER = 405;
        /**
         * 7847 marks a VIP login and 27847 a non-VIP one in doInBackground.
         */
        int CODE_LOGIN_OK = 7847;
        int CODE_LOGIN_OK_ALT = 27847;

    }

}
