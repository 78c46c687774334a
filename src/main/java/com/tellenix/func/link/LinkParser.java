package com.tellenix.func.link;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tellenix.contract.IESUriHandler;

/**
 * 把外部打开应用的链接转换为应用内链接（everstar://），路径与参数不变；没有路径的链接不能转换
 */
public final class LinkParser {

    private LinkParser() {
    }

    @Nullable
    public static Uri parse(@Nullable Uri shellUri) {
        if (shellUri == null || TextUtils.isEmpty(shellUri.getPath())) {
            return null;
        }
        return shellUri.buildUpon().scheme(IESUriHandler.SCHEME).build();
    }
}
