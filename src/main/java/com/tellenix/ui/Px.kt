/*
 * A pixel size; the PX unit returns the same number, so value equals pixels.
 */
package com.tellenix.ui

import android.content.res.Resources
import android.util.TypedValue

class Px(override val pixels: Float) : Dimension() {
    override val value: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixels, Resources.getSystem().displayMetrics)
}
