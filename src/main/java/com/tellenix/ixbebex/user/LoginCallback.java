/*
 * Receives the outcome of the SMS login task that WeChatBindActivity.doLogin starts. While the
 * task runs it shows a loading dialog. On success it finishes the activity with the bound result;
 * on failure it offers a retry dialog. The dialog created in onLoading is kept in a field so that
 * every later callback can dismiss it. The phone number is kept so that RetryClickListener can run
 * doLogin again with the same number.
 */
package com.tellenix.ixbebex.user;

import androidx.annotation.StringRes;

import com.oblelio.views.LoadingDialog;
import com.sytatia.escode.R;
import com.tellenix.net.SMSLoginTask;

class LoginCallback implements SMSLoginTask.LoginListener {

    final WeChatBindActivity activity;
    LoadingDialog loadingDialog;
    final String phone;

    LoginCallback(WeChatBindActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoginError(@StringRes int messageId) {
        // No dialog is built once the activity is finishing, because its window may already be
        // going away.
        if (activity.mActivity.isFinishing()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle("登录失败").setMessage(messageId)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("重试", new RetryClickListener(this))
                .show();
    }

    @Override
    public void onSuccess() {
        dismissLoading();
        activity.finishWithResult();
    }

    @Override
    public void onLoading() {
        if (!activity.mActivity.isFinishing()) {
            loadingDialog = LoadingDialog.show(activity.mActivity, "登录中...");
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
        showLoginError(R.string.loging_notice_service_error);
    }

    @Override
    public void onError(String message) {
        dismissLoading();
    }
}
