package com.tellenix.func.link;

import android.content.Context;

import com.tellenix.contract.AppComponent;

/**
 * 打开应用内链接对应的页面（交给应用的链接处理器）
 */
public final class LinkNavigator {

    private LinkNavigator() {
    }

    public static boolean open(Context context, String link) {
        return AppComponent.obtain(context).getESUriHandler().start(context, link);
    }
}
