/*
 * Handles the SMS login task like OneKeyLoginCallback: a loading dialog on start, finishing the
 * activity on success and a retry dialog on service errors. Every login error is shown as an
 * already-bound message, with the error text masked as a phone number.
 */
package com.tellenix.ixbebex.user;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.oblelio.views.LoadingDialog;
import com.tellenix.net.SMSLoginTask;
import com.tellenix.util.TextUtil;

class SmsLoginCallback implements SMSLoginTask.LoginListener {
    final LoginActivity activity;
    final String token;
    /**
     * Set only by onLoginStart and still null if the activity was finishing, hence the null check
     * in dismissLoading.
     */
    LoadingDialog loadingDialog;

    SmsLoginCallback(LoginActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The retry button reuses the saved token through SmsRetryListener.
     */
    private void showErrorDialog(@StringRes int message) {
        if (activity.mActivity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("登录失败")
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("重试", new SmsRetryListener(this))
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
    public void onLoginError(String errorMessage) {
        dismissLoading();
        String errorAlert = "您的账号已绑定:" + TextUtil.maskPhone(errorMessage) + "请使用绑定手机号登录.";
        activity.showLoginError(errorAlert);
    }
}
