/*
 * Retry button handler for the one-key error dialog: it calls loginOneKey with the saved token,
 * which creates a fresh task and callback.
 */
package com.tellenix.ixbebex.user;

import android.content.DialogInterface;

class OneKeyRetryListener implements DialogInterface.OnClickListener {
    final OneKeyLoginCallback callback;

    OneKeyRetryListener(OneKeyLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.loginOneKey(callback.token);
    }
}
