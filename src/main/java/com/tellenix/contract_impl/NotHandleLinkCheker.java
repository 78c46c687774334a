package com.tellenix.contract_impl;

import android.content.Context;
import android.net.Uri;

/**
 * 只认链接、不自己打开的检查器：交给页面导航按路由打开
 */
abstract class NotHandleLinkCheker implements AppLinkChecker {
    @Override
    public boolean handle(Context context, Uri uri) {
        return false;
    }
}
