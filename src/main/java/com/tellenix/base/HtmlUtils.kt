/*
 * Parses HTML into a Spanned. flag takes effect only on API 24 and above; older devices use the
 * single-argument legacy parse.
 */
package com.tellenix.base

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * 将String转换为Spanned
 */
@Suppress("DEPRECATION")
fun String.fromHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}
