/*
 * Exposes a JavaScript bridge named ESJsInterface that lets page script call startWechat to launch
 * WeChat from the hosting FragmentActivity.
 */
package com.tellenix.func.webview;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import org.apache.commons.lang3.StringUtils;

import com.tellenix.util.WeChatLauncher;

@Keep
public class ESJsInterface {
    private final static String NAME = "ESJsInterface";
    private FragmentActivity fragmentActivity;

    public ESJsInterface(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }
    @SuppressLint("AddJavascriptInterface")
    public static void addToWebView(@NonNull WebView webView, FragmentActivity fragmentActivity) {
        // Pages reach this object as window.ESJsInterface; on current Android versions only
        // methods annotated with @JavascriptInterface can be called from script.
        webView.addJavascriptInterface(new ESJsInterface(fragmentActivity), NAME);
    }

    private static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    @JavascriptInterface
    public void startWechat() {
        // Bridge calls arrive on a WebView background thread, not on the main thread.
        WeChatLauncher.launch(fragmentActivity);
    }
}
