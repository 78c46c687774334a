/*
 * Retries a failed page load by calling the adapter's loadImage again with the Uri and views
 * stored in the given PhotoLoadCallback.
 */
package com.tellenix.func.image;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PhotoLoadCallback callback;

    RetryClickListener(PhotoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.adapter.loadImage(callback.uri, callback.photoView, callback.statusView);
    }
}
