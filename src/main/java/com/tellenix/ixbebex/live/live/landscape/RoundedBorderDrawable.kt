/*
 * Draws a pill shape, a filled rounded rectangle with a 2px outline on top, where both radii come
 * from half the drawable's height. The colours are fixed at construction.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * bgColor is only used to build fillPaint, so it isn't kept as a property.
 */
class RoundedBorderDrawable(private val borderColor: Int, bgColor: Int = Color.parseColor("#1a000000")) : Drawable() {
    private val borderPaint = Paint().apply {
        setColor(borderColor)
        setAntiAlias(true)
        setDither(true)
        // A stroke is centred on its path, so draw insets the outline by 1px to keep its full 2px
        // width inside the bounds.
        setStrokeWidth(2f)
        setStyle(Paint.Style.STROKE)
    }

    private val fillPaint = Paint().apply {
        setColor(bgColor)
        setAntiAlias(true)
        setDither(true)
        setStyle(Paint.Style.FILL)
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        // The fill is drawn first so the border lands on top, and a radius of height/2 makes the
        // ends semicircular, for example 40px high gives radius 20.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height * 0.5f, height * 0.5f, fillPaint)
        // Insetting by 1px on every side and reducing the radius by 1 (19 in the 40px example)
        // keeps the outline on the edge of the fill.
        canvas.drawRoundRect(1f, 1f, width - 1f, height - 1f, height * 0.5f - 1f, height * 0.5f - 1f, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java",
        ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
