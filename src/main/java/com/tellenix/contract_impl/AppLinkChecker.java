package com.tellenix.contract_impl;

import android.content.Context;
import android.net.Uri;

/**
 * everstar:// 链接的一种页面：match 认出链接，handle 打开页面（返回 false 时由页面导航按路由打开）
 */
interface AppLinkChecker {
    boolean match(Uri uri);

    boolean handle(Context context, Uri uri);
}
