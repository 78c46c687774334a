/*
 * Registers a new account by posting a form in doInBackground and turns the server's reply string
 * into a Status. onPostExecute passes that status to the matching callback method and then to
 * onResult.
 */
package com.tellenix.net;

import android.content.Context;
import android.text.TextUtils;

import com.tellenix.contract.AppComponent;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.async.ProgressAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.NetUtil;

import okhttp3.FormBody;

//  the task to register a new user with server
public class UserRegisterTask extends ProgressAsyncTask<String, Integer, UserRegisterTask.Status> {

    /**
     * Supplies the account, password and device id for the registration form.
     */
    private final UserLoginTask.LoginRequest loginCredentials;
    private RegisterCallback callback;
    private AppComponent appComponent;

    //  register callback
    public interface RegisterCallback {

        void onResult(boolean success);

        void onUserExists();

        void onParametersError();

        void onNetError();

        void onServerError();

        void onSuccess();

    }

    /**
     * The outcome of one registration attempt, chosen in postRegister from the reply string.
     */
    enum Status {
        Success,//注册成功
        UserExists,//用户已存在
        ParametersError,//参数错误
        NetError,//网络错误
        ServerError //服务器内部错误
    }


    public UserRegisterTask(Context context, UserLoginTask.LoginRequest loginCredentials, RegisterCallback callback) {
        super(context, "正在注册");
        this.loginCredentials = loginCredentials;
        this.callback = callback;
        // The app component is looked up as a system service keyed by its class name on the
        // application context.
        appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
    }

    /**
     * Starts at NetError, so an empty reply, or any reply other than the four listed codes,
     * reports a network error; for example, "404" gives NetError.
     */
    private Status postRegister() {
        Status status = Status.NetError;
        FormBody.Builder builder = new FormBody.Builder()
                .add("username", loginCredentials.getAccount())
                .add("password", loginCredentials.getPassword())
                .add("meId", loginCredentials.getDeviceId())
                .add("d_channel", appComponent.getAppStaticConfig().getChannel())
                .add("productType", AppProductManager.getInstance(context).getProduct().getProductType())
                .add("belonger", appComponent.getAppStaticConfig().getBelonger());

        String result = NetUtil.getInstance(context).postForm(ApiUrls.USER_REGISTER_URL, builder);
        if (TextUtils.isEmpty(result)) return status;
        switch (result) {
            case "200":
                status = Status.Success;
                break;
            case "500":
                status = Status.ServerError;
                break;
            // These two codes select UserExists and ParametersError respectively.
            case "34684":
                status = Status.UserExists;
                break;
            case "8425":
                status = Status.ParametersError;
                break;
        }
        return status;
    }


    @Override
    protected Status doInBackground(String... params) {
        return postRegister();

    }

    @Override
    protected void onPostExecute(Status status) {
        // Without a callback, the status is dropped.
        if (callback != null) {

            switch (status) {
                case Success:
                    callback.onSuccess();
                    break;
                case NetError:
                    callback.onNetError();
                    break;
                case ServerError:
                    callback.onServerError();
                    break;
                case UserExists:
                    callback.onUserExists();
                    break;
                case ParametersError:
                    callback.onParametersError();
                    break;
            }

            // onResult always follows the specific method, with true only for Success.
            boolean result = status == Status.Success;
            callback.onResult(result);
        }
    }

}
