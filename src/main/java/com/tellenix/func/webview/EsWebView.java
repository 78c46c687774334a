package com.tellenix.func.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用里的网页：开启 JavaScript 和 DOM 存储
 */
public class EsWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public EsWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
