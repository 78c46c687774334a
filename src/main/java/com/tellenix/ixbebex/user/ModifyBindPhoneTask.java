/*
 * Sends a username and the new bound phone number as a form POST on a background thread, then
 * reports the outcome to ResultCallback. onPreExecute calls onStart, doInBackground runs
 * requestBindPhone, and onPostExecute maps the parsed code to onSuccess or onFailure. On code 200
 * the cached UserInfo is given the same number that was sent, so the stored profile matches what
 * the server accepted.
 */
package com.tellenix.ixbebex.user;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.NetUtil;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p> 修改绑定手机号 </p>
 */
public class ModifyBindPhoneTask extends InfiniteAsyncTask<Void, Integer, ModifyBindPhoneTask.ModifyBindPhoneResponse> {

    private final String username;
    private final String bindPhoneNumber;
    private final Context context;
    private final ResultCallback callback;

    public ModifyBindPhoneTask(Context context, String username,String bindPhoneNumber, ResultCallback callback) {
        this.context=context;
        this.username=username;
        this.bindPhoneNumber=bindPhoneNumber;
        this.callback = callback;
    }

    private static final String logTag = "ModifyBindPhoneTask";
    /**
     * Returns the parsed body only for a 2xx response; a non-2xx status, an I/O failure and a JSON
     * parse error all end in null.
     */
    private ModifyBindPhoneResponse requestBindPhone() {
        try {
            FormBody.Builder requestBuilder = new FormBody.Builder()
                    .add("username",username)
                    .add("bindPhoneNumber",bindPhoneNumber);

            Request request = new Request.Builder()
                    .post(requestBuilder.build())
                    .url("https://api.example/mobileUser/updatePhone.do")
                    .build();

            // execute() blocks until the response arrives, so this must stay on the worker thread
            // reached through doInBackground.
            Response response = NetUtil.getInstance(context).getOkHttpClient2().newCall(request).execute();
            if (response.isSuccessful()) {
                String responseString = response.body().string();
                Log.e(logTag, "修改绑定的手机号--->" + responseString);
                return new Gson().fromJson(responseString, ModifyBindPhoneResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    @Override
    protected ModifyBindPhoneResponse doInBackground(Void... voids) {
        return requestBindPhone();
    }

    @Override
    protected void onPostExecute(ModifyBindPhoneResponse result) {
        super.onPostExecute(result);
        // Null covers every failure in requestBindPhone, so the user gets one generic message with
        // no detail.
        if(result==null){
            callback.onFailure("服务器异常");
            return;
        }

        // Only 200 changes local state; 400 passes the server's msg through, and any other code,
        // for example 500, gets a fixed message.
        if (result.getCode() == 200) {
            // Writing the changed object back through the manager makes later reads of the cached
            // UserInfo show the new number.
            UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
            UserInfo userInfo = userInfoManager.getUserInfo();
            userInfo.setBindPhoneNumber(bindPhoneNumber);
            userInfoManager.setUserInfo(userInfo);
            callback.onSuccess();
        } else if(result.getCode()==400){
            callback.onFailure(result.getMsg());
        } else {
            callback.onFailure("服务器异常了");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }

    /**
     * 服务器响应实体类,避免混淆
     */
    @Keep
    static class ModifyBindPhoneResponse {
        /**
         * Gson fills these from the JSON keys code and msg; if code is absent it stays 0, which
         * falls into the generic failure branch.
         */
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * onStart is called from onPreExecute before the request, and one of onSuccess or onFailure is
     * called from onPostExecute after it.
     */
    public interface ResultCallback {

        void onSuccess();

        void onFailure(String errorMsg);

        void onStart();

    }
}
