package com.tellenix.func.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.appcompat.app.AlertDialog;

/**
 * 网页里的下载：确认后交给浏览器下载
 */
public class DownloadConfirmListener implements DownloadListener {

    private final Context context;

    public DownloadConfirmListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        new AlertDialog.Builder(context)
                .setMessage("是否用浏览器下载该文件？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
