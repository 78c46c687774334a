/*
 * Draws a drawable in place of a text range, centered vertically on the line's text.
 */
package com.tellenix.ixbebex.topic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ReplacementSpan {
    private final Drawable drawable;
    private WeakReference<Drawable> drawableRef;

    public WeakDrawableSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    private Drawable getDrawable() {
        // Falls back to the drawable held in the field whenever the weak reference is unset or
        // cleared, so the drawable passed in is always what gets returned.
        Drawable drawable = drawableRef != null ? drawableRef.get() : null;
        if (drawable == null) {
            drawable = this.drawable;
            drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the drawable on the text; with y 100, ascent -30, descent 8 and a bounds bottom
        // of 20, the text center is (108 + 70) / 2 = 89, and the drawable starts at 79.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - this.drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            // The span reserves the drawable's height above the baseline and nothing below, and
            // its width is bounds.right; for example, bounds (0, 0, 40, 20) give ascent -20 and
            // width 40.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return rect.right;
    }
}
