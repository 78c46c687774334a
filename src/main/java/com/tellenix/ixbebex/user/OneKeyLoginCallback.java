/*
 * Reacts to a one-key login task by showing a loading dialog when it starts and finishing the
 * activity on success. On failure it dismisses the dialog and shows either a retry dialog or a
 * message through LoginActivity.showLoginError. The token is kept so OneKeyRetryListener can
 * restart the same login.
 */
package com.tellenix.ixbebex.user;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.oblelio.views.LoadingDialog;
import com.tellenix.net.OneKeyLoginTask;
import com.tellenix.util.TextUtil;

class OneKeyLoginCallback implements OneKeyLoginTask.LoginListener {
    final LoginActivity activity;
    final String token;
    /**
     * Set only by onLoginStart; it stays null if the activity was already finishing then, which is
     * why dismissLoading checks for null.
     */
    LoadingDialog loadingDialog;

    OneKeyLoginCallback(LoginActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Skipped while the activity is finishing, so no dialog is attached to a closing window.
     */
    private void showErrorDialog(@StringRes int message) {
        if (activity.mActivity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("登录失败")
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("重试", new OneKeyRetryListener(this))
                .show();
    }

    @Override
    public void onLoginSuccess() {
        dismissLoading();
        activity.finish();
    }

    @Override
    public void onLoginStart() {
        if (!activity.mActivity.isFinishing()) {
            loadingDialog = LoadingDialog.show(activity.mActivity, "登录中...");
        }
    }

    @Override
    public void onServiceError() {
        dismissLoading();
        showErrorDialog(com.sytatia.escode.R.string.loging_notice_service_error);
    }

    @Override
    public void onLoginError(OneKeyLoginTask.LoginResult errorCode, String errorMessage) {
        dismissLoading();
        // Only two error codes show a message; any other code just closes the loading dialog. For
        // ERROR_BINDOTHER the error message is treated as the bound phone number and masked.
        if (errorCode == OneKeyLoginTask.LoginResult.ERROR_BINDOTHER) {
            String errorAlert = "您的账号已绑定:" + TextUtil.maskPhone(errorMessage) + "请使用绑定手机号登录.";
            activity.showLoginError(errorAlert);
        } else if (errorCode == OneKeyLoginTask.LoginResult.ERROR_ONEKEY_LOGIN_ERROR) {
            activity.showLoginError(errorMessage);
        }
    }
}
