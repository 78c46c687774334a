package com.tellenix.ui.activity;

import android.content.Context;

import com.tellenix.contract.AppComponent;

/**
 * Opens a web page in the app's browser (the page navigator's openUrl).
 */
public class BrowserLauncher {

    public static void start(Context context, String url) {
        AppComponent.obtain(context).getPageNavigator().openUrl(context, url);
    }

    public static void open(Context context, String url) {
        start(context, url);
    }
}
