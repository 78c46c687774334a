/*
 * Draws a filled circle with an outline for a text option, using two anti-aliased paints that are
 * set up once in the constructor and reused on every draw.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 绘制圆形的Drawable
 */
class CircleDrawable extends TextOptionDrawable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CircleDrawable(Context context, String text,
                   @Deprecated int textResId,
                   @androidx.annotation.ColorInt int fillColor, @androidx.annotation.ColorInt int strokeColor, @androidx.annotation.Px int strokeWidth,
                   @androidx.annotation.Px int size) {
        super(context, size, text);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void drawContent(@androidx.annotation.NonNull Canvas canvas) {
        // Center and radius are all half the intrinsic width, so a 48 px drawable gives center
        // (24, 24) and radius 24; the height is never consulted.
        final float cx = getIntrinsicWidth() >> 1, cy = cx, radius = cx;
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // The stroke is drawn after the fill so the outline sits on top of it.
        canvas.drawCircle(cx, cy, radius, strokePaint);
    }
}
