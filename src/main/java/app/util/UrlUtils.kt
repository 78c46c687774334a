/*
 * Maps empty or short input to a fixed string, keeps valid URLs, and prefixes anything else with
 * the portal host.
 */
package app.util

import android.webkit.URLUtil

/**
 * Url工具
 *
 */
object UrlUtils {

    /**
     * 路径转换
     */
    @JvmStatic
    fun normalizeUrl(url: String?): String = when {
        // For example, "abc" (length 3) gets the fixed string, while "abcd" goes on to the URL
        // check.
        url.isNullOrEmpty() || url.length <= 3 -> "asfafafa"
        URLUtil.isValidUrl(url) -> url
        else -> "https://www.edu-portal.example/$url"
    }
}
