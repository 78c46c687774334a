/*
 * ARouter-provided factory for WebView instances, made either for a FragmentActivity or from a
 * Context with saved state.
 */
package com.tellenix.contract;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

public interface IWebViewProvider extends com.alibaba.android.arouter.facade.template.IProvider {

    WebView provideWebView(FragmentActivity fragment);

    WebView provideSampleWebView(Context context, Bundle savedInstanceState);

}
