/*
 * Draws a short text label inside a stroked rounded outline and shows it as a TextView's whole
 * content. attachTo stores the view and sizes the badge from the text and the view's line height.
 * It then replaces the view's text with one character carrying a span that holds this drawable.
 * setScale with a new value re-runs the same sizing, which reads the view's line height, so
 * attachTo must come first. onDraw paints the outline, then the text centred at the computed
 * baseline.
 */
package com.tellenix.ixbebex.topic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Dimension;

public class CharBadgeDrawable extends PaintDrawable {

    private float scale = 1.0f;

    private final TextPaint paint;

    private final String text;

    private final int textSize;

    private TextView textView;

    private float baseline;

    public CharBadgeDrawable(int color, String text, @Dimension int textSize) {
        super(color);
        this.text = text;
        this.textSize = textSize;
        getPaint().setStyle(Paint.Style.STROKE);
        // Radii come as x/y pairs clockwise from top-left, so top-left and bottom-right get 15 and
        // the other two corners get 4.
        setCornerRadii(new float[]{15, 15, 4, 4, 15, 15, 4, 4});
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
    }

    private void refreshPaint() {

        int textSize = (int) (this.textSize * scale);
        paint.setTextSize(textSize);

        Rect rect = new Rect();

        paint.getTextBounds(text, 0, text.length(), rect);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        setIntrinsicWidth((int) (rect.width() + (32 * scale)));
        // The height is capped at two pixels below the host view's line height, however large the
        // scaled text gets.
        setIntrinsicHeight(Math.min(this.textView.getLineHeight() - 2, (int) (rect.height() + 16 * scale)));

        float height = getIntrinsicHeight() - metrics.bottom;
        // Centres the text box vertically: with height 40, top -30 and bottom 8, height becomes 32
        // and baseline (32-30)/2+30 = 31.
        baseline = (height + metrics.top) / 2f - metrics.top;
        setBounds((int) (5f * scale), 0, getIntrinsicWidth() + (int) (5f * scale), getIntrinsicHeight());
    }

    public void setScale(float scale) {
        if (this.scale == scale) {
            return;
        }
        this.scale = scale;
        refreshPaint();
        invalidateSelf();
    }

    public void attachTo(TextView textView) {
        this.textView = textView;
        refreshPaint();

        SpannableString spannableString = new SpannableString("我");
        spannableString.setSpan(new WeakDrawableSpan(this), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        textView.append(" ");
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        super.onDraw(shape, canvas, paint);
        // With Align.CENTER the x value is the middle of the text, so half the intrinsic width
        // centres it in the badge.
        canvas.drawText(text, getIntrinsicWidth() / 2, baseline, this.paint);
    }
}
