/*
 * Receives the outcome of one Picasso load into a page. It keeps the adapter, status view, Uri and
 * PhotoView so that a failure can restart the same load. Success hides the status view, while an
 * error sets failure text and makes the status view clickable to retry.
 */
package com.tellenix.func.image;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;

class PhotoLoadCallback implements Callback {
    final ImageBrowserActivity.PhotoPagerAdapter adapter;
    final TextView statusView;
    final Uri uri;
    final PhotoView photoView;

    PhotoLoadCallback(ImageBrowserActivity.PhotoPagerAdapter adapter, TextView statusView, Uri uri, PhotoView photoView) {
        this.adapter = adapter;
        this.statusView = statusView;
        this.uri = uri;
        this.photoView = photoView;
    }

    @Override
    public void onSuccess() {
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        statusView.setText("加载失败 点击重试");
        statusView.setOnClickListener(new RetryClickListener(this));
    }
}
