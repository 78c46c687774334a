/*
 * Handles the retry button of the login-failure dialog by calling doLogin again with the
 * callback's activity and phone.
 */
package com.tellenix.ixbebex.user;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

    final LoginCallback callback;

    RetryClickListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.doLogin(callback.phone);
    }
}
