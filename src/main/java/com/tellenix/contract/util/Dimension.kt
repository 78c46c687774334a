/*
 * Converts a dp count to pixels using display density; at density 3, 4.dpToPx gives 12f.
 */
package com.tellenix.contract.util

import android.content.Context
import android.util.TypedValue

/**
 * dp 转换为 px
 */
fun Int.dpToPx(context: Context): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(), context.resources.displayMetrics)
}
