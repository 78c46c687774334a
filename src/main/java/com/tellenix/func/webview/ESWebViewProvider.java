/*
 * Router-registered factory that hands out WebViews. provideWebView returns an EsWebView wired
 * with this package's page client, a FullscreenChromeClient and a DownloadConfirmListener, all
 * bound to the given activity. provideSampleWebView returns a plain WebView with JavaScript
 * enabled whose link clicks load inside the same view.
 */
package com.tellenix.func.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.tellenix.contract.IWebViewProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "webView提供者", path = "/basic_function/webview_provider")
@Keep
public class ESWebViewProvider implements IWebViewProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public WebView provideWebView(FragmentActivity activity) {
        EsWebView webView = new EsWebView(activity);
        // Callers may replace these clients after this returns, as LoadingBrowserFragment does
        // with its own subclasses.
        webView.setWebViewClient(new EsWebViewClient(activity));
        webView.setWebChromeClient(new FullscreenChromeClient(activity));
        webView.setDownloadListener(new DownloadConfirmListener(activity));
        return webView;
    }

    @Override
    @Deprecated
    @SuppressLint("SetJavaScriptEnabled")
    public WebView provideSampleWebView(Context context, Bundle bundle) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            /**
             * 在点击请求的是链接是才会调用，重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，
             * 不跳到浏览器那边。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });
        return webView;
    }
}
