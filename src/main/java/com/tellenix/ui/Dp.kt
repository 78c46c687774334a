/*
 * A dp size whose pixels are computed once from the system display density.
 */
package com.tellenix.ui

import android.content.res.Resources
import android.util.TypedValue

class Dp(override val value: Float) : Dimension() {
    override val pixels: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
}
