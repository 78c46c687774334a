/*
 * Converts dp to pixels as a Float, using the system display density.
 */
package com.tellenix.util

import android.content.res.Resources
import android.util.TypedValue

val Number.dpToPx
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )
