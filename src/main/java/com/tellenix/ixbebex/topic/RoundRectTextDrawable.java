package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * 圆角矩形底的选项字母，参数的顺序同 {@link CircleDrawable}：背景色、填充色、描边色、描边宽度、字号。
 */
public class RoundRectTextDrawable extends TextOptionDrawable {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    RoundRectTextDrawable(Context context, String text, int backgroundColor, int fillColor, int strokeColor,
                          int strokeWidth, int textSize) {
        super(context, textSize, text);
        backgroundPaint.setColor(backgroundColor);
        fillPaint.setColor(fillColor);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        radius = getIntrinsicWidth() / 5f;
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        RectF rect = new RectF(getBounds());
        canvas.drawRect(rect, backgroundPaint);
        float inset = strokePaint.getStrokeWidth() / 2;
        rect.inset(inset, inset);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }
}
