package com.tellenix.contract;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.e_2;

public interface IWebViewProvider extends z.d_2 {

    /**
     * One variant is tied to a fragment; the other takes a plain Context and saved state.
     */
    WebView provideWebView(e_2 fragment);

    WebView provideSampleWebView(Context context, Bundle savedInstanceState);

}
