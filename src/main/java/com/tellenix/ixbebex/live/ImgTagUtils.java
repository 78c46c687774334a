package com.tellenix.ixbebex.live;

import android.text.TextUtils;

/**
 * 图片标签，使用工具类
 */
public class ImgTagUtils {

    /**
     * A tag counts only if it starts with "[img_http" and ends with "]"; extractImageUrl relies on
     * both brackets being present.
     */
    public static boolean isImageTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        return text.startsWith("[img_http") && text.endsWith("]");
    }

    /**
     * Expects a tag that passed isImageTag. Null or empty input returns an empty string.
     */
    public static String extractImageUrl(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }

        // Strip the surrounding brackets and the leading "img_" marker, then upgrade a plain http scheme
        return tag.substring(1, tag.length() - 1).replaceFirst("img_", "").replaceFirst("^http:", "https:");
    }

}
