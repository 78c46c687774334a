package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 选项字母的 Drawable：子类在 {@link #drawContent(Canvas)} 里画底（圆形、圆角矩形），字母居中画在上面。
 * 大小为 tiku_option_drawable_size。
 */
abstract class TextOptionDrawable extends Drawable {

    private final String text;
    private final int size;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TextOptionDrawable(Context context, int textSize, String text) {
        this.text = text;
        this.size = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_size);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xff202020);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    protected abstract void drawContent(@NonNull Canvas canvas);

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawContent(canvas);
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
