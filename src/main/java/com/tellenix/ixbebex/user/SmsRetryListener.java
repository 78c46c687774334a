/*
 * Retry button handler for the SMS error dialog: it reruns loginWithSms with the saved token,
 * which caches the number again and starts a new task.
 */
package com.tellenix.ixbebex.user;

import android.content.DialogInterface;

class SmsRetryListener implements DialogInterface.OnClickListener {
    final SmsLoginCallback callback;

    SmsRetryListener(SmsLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.loginWithSms(callback.token);
    }
}
