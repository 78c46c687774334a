package com.tellenix.func.webview;

import android.content.Context;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tellenix.contract.AppComponent;

/**
 * 网页链接在本页打开；应用内链接（everstar://）交给链接处理器打开对应页面
 */
public class EsWebViewClient extends WebViewClient {

    protected final Context context;

    public EsWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        return AppComponent.obtain(context).getESUriHandler().start(context, url);
    }
}
