/*
 * A size holding its unit value and pixel equivalent; pixelSize truncates pixels.
 */
package com.tellenix.ui

sealed class Dimension {
    abstract val value: Float
    abstract val pixels: Float
    val pixelSize: Int
        get() = pixels.toInt()
}
