/*
 * Writes and clears session cookies in the platform WebView cookie store for the service domain,
 * and clears them on logout through UserInfoManager.LoginListener. Each operation first creates
 * the CookieSyncManager instance, enables cookie acceptance, edits CookieManager, then syncs. Its
 * CookieJar methods store nothing and return no cookies for OkHttp.
 */
package com.tellenix.global;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieHelper implements UserInfoManager.LoginListener, CookieJar {
    private final Context appContext;
    private static CookieHelper instance;

    private CookieHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static CookieHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CookieHelper.class) {
                if (instance == null)
                    instance = new CookieHelper(context);
            }
        }
        return instance;
    }

    /**
     * Logging in changes nothing here; the login tasks set cookies themselves through setCookie or
     * setLoginCookies.
     */
    @Override
    public void onLogin(UserInfoManager userInfoManager, boolean success) {
    }

    @Override
    public void onLogout(int cause) {
        clearSessionCookies();
    }


    /**
     * 清除Server返回的cookies
     */
    private void clearSessionCookies() {
        // CookieSyncManager.getInstance throws if createInstance was never called, so this call
        // must come before the sync at the end.
        CookieSyncManager.createInstance(appContext);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();

        CookieSyncManager.getInstance().sync();
    }

    public void setCookie(String cookie) {
        CookieSyncManager.createInstance(appContext);
        CookieManager clientCookieManager = CookieManager.getInstance();
        clientCookieManager.setAcceptCookie(true);

        // Existing session cookies are removed first, so the given string replaces the session
        // cookies set earlier.
        clientCookieManager.removeSessionCookie();

        clientCookieManager.setCookie(".service.example", cookie);

        CookieSyncManager.getInstance().sync();
    }


    public void setLoginCookies(String JSESSION, String token, String profession) {
        CookieSyncManager.createInstance(appContext);
        CookieManager clientCookieManager = CookieManager.getInstance();
        clientCookieManager.setAcceptCookie(true);

        clientCookieManager.removeSessionCookie();

        // The first value is stored as given, while token and profession get name prefixes, so
        // empty arguments still store "token=" and "profession=".
        clientCookieManager.setCookie(".service.example", JSESSION);
        clientCookieManager.setCookie(".service.example", "token=" + token);
        clientCookieManager.setCookie(".service.example", "profession=" + profession);

        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return null;
    }
}
