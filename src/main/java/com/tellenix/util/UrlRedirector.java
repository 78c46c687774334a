/*
 * Rewrites URLs from one fixed host prefix to another and returns null for null input.
 */
package com.tellenix.util;

public class UrlRedirector {
    public static String replaceHost(String url) {
        if(url == null) {
            return null;
        }
        String OldHost = "http://www.legacy.example";
        String NewHost = "http://www.current.example";
        // Replaces every occurrence, not only a leading one.
        return url.replace(OldHost, NewHost);
    }
}
