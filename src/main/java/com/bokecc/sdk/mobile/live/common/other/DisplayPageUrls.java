/*
 * Base addresses for the embedded dp.html page, one remote and one from app assets; each ends with
 * an open displayMode parameter.
 */
package com.bokecc.sdk.mobile.live.common.other;

/**
 * 直播/回放内嵌h5文档（dp.html）远程url<br>
 * 直播/回放内嵌h5文档（dp.html）assets目录对应的url
 */
public class DisplayPageUrls {
    public static String httpDisplayUrl = "https://static.example/live/1.0.7/android/dp.html?displayMode=";
    public static String assetDisplayUrl = "file:///android_asset/dp/dp.html?displayMode=";
}
