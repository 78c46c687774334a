/*
 * Logs the user in again by handing the saved successful account and password to UserLoginTask and
 * reacting to the outcome with one of two callbacks. The reloginOnError flag picks the callback:
 * LoginFailureCallback logs out and prompts relogin on any result it gets, while
 * AccountLoginCallback does so only for expired audition accounts or accounts that need unbinding.
 * Both callbacks leave onLoginStart and onLoginError empty.
 */
package com.tellenix.func.home;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.UserLoginTask;
import com.sytatia.escode.R;

import org.apache.commons.lang3.StringUtils;

class UserReloginTask extends UserLoginTask {
    public UserReloginTask(AppCompatActivity activity, boolean reloginOnError) {
        // createLoginRequest is static because it runs inside the super(...) call, before this
        // instance exists.
        super(activity, createLoginRequest(activity),
                reloginOnError ? new LoginFailureCallback(activity) : new AccountLoginCallback(activity));
    }

    private static LoginRequest createLoginRequest(Context context) {
        UserInfoManager manager = UserInfoManager.getInstance(context);
        // A missing stored password becomes an empty string through defaultString, so the request
        // never carries a null password.
        return new LoginRequest(manager.getSuccessAccount(),
                StringUtils.defaultString(manager.getPassword()));
    }

    static final class LoginFailureCallback implements LoginCallback {
        private final AppCompatActivity activity;

        LoginFailureCallback(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoginStart() {
        }

        @Override
        public void onLoginResult(@NonNull LoginResult result, String failureReason) {
            // 登出本地账号
            UserInfoManager.getInstance(activity).logout(0);

            // 重新登录
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage("登录失败，请重试")
                    .setPositiveButton(R.string.relogin, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppComponent.obtain(activity).getPageNavigator().startLogin(activity);
                        }
                    })
                    .show();
        }

        @Override
        public void onLoginError() {
        }
    }

    /**
     * Used when reloginOnError is false; only two failure results change the session.
     */
    static final class AccountLoginCallback implements LoginCallback {
        private final AppCompatActivity activity;

        AccountLoginCallback(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoginStart() {
        }

        @Override
        public void onLoginResult(@NonNull LoginResult result, String failureReason) {
            final AlertDialog.Builder builder;
            final DialogInterface.OnClickListener listener;
            // An expired audition account shows the audition-invalid title and the timeout
            // message.
            if (result == LoginResult.ERROR_AUDITION_ACCOUNT_INVALID) {
                UserInfoManager.getInstance(activity).logout(0);
                builder = new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(R.string.auditionInvalied)
                        .setMessage(R.string.auditionAccountLoginTimeout);
                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppComponent.obtain(activity)
                                .getPageNavigator()
                                .startLogin(activity);
                    }
                };
            } else if (result == LoginResult.ERROR_NEED_UNBIND) {
                // ERROR_NEED_UNBIND logs out and shows the message for an account logged in on
                // another device.
                UserInfoManager.getInstance(activity).logout(0);
                builder = new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(R.string.loginWarn)
                        .setMessage(R.string.yourAccountHasLoginOnOthersDevice);
                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppComponent.obtain(activity)
                                .getPageNavigator()
                                .startLogin(activity);
                    }
                };
            } else {
                // Any other result returns here, leaving the session and the screen untouched.
                return;
            }
            // Both branches share this step; each final local is assigned exactly once per branch,
            // which Java's definite-assignment rule requires before this use.
            builder.setPositiveButton(R.string.relogin, listener)
                    .show();
        }

        @Override
        public void onLoginError() {
        }
    }
}
