/*
 * Builds download URLs with the product name in the path and the current time in milliseconds
 * appended, so each call yields a new URL.
 */
package com.tellenix.util;

public class DownloadUrls {
    public static String getEverstarVersionUrl(String productName) {
        return String.format("http://downloads.example/%s/appversion.xml?time=" + System.currentTimeMillis(),productName);
    }

    public static String getResourceZipUrl(String productName) {
        return String.format("http://downloads.example/%s/Resource.zip?time="+System.currentTimeMillis(),productName);
    }
}
