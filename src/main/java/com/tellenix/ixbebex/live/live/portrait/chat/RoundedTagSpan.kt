/*
 * Draws a stretch of text as a coloured pill. getSize reserves the text width plus PADDING on each
 * side. draw fills that same width from the line top to the line bottom with a rounded rectangle,
 * then draws the text inset by PADDING on the baseline.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

/**
 * 圆角标签 Span
 * 用法：
 * spannable.setSpan(RoundedTagSpan(textColor, bgColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
 */
class RoundedTagSpan(
    private val textColor: Int,
    private val bgColor: Int
) : ReplacementSpan(), LineHeightSpan {

    companion object {
        /**
         * Both values are raw pixels, not dp, so a 40px-wide label takes 40 + 2 × 16 = 72px.
         */
        private const val PADDING = 16      // 文字左右 padding
        private const val RADIUS = 20       // 圆角半径
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textWidth = paint.measureText(text, start, end)
        // fm is not changed, so the label leaves the line's font metrics as they are.
        return (textWidth + PADDING * 2).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        text ?: return

        val textWidth = paint.measureText(text, start, end)

        // 1. 画圆角矩形背景
        paint.color = bgColor
        canvas.drawRoundRect(
            x,
            top.toFloat(),
            x + textWidth + PADDING * 2,
            bottom.toFloat(),
            RADIUS.toFloat(),
            RADIUS.toFloat(),
            paint
        )

        // 2. 画文字
        paint.color = textColor
        canvas.drawText(
            text,
            start,
            end,
            x + PADDING,
            y.toFloat(),
            paint
        )
    }

    /**
     * This is left empty, so the line height stays as the layout computed it.
     */
    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt?
    ) {
    }
}
