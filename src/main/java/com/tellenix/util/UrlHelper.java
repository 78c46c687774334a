package com.tellenix.util;

import android.net.Uri;

import com.tellenix.global.UserInfoManager;

/**
 * Share links: the page address with the signed-in user's name, so the one who opens it is counted as invited by them.
 */
public class UrlHelper {

    public static String toShareUrl(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("username", UserInfoManager.getInstance().getUsername()).build().toString();
    }
}
