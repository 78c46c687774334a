/*
 * Clips the image to a rectangle whose top two corners are rounded by 20 pixels and whose bottom
 * corners stay square. onDraw builds the path from the measured size on every draw and lets
 * ImageView draw inside the clip.
 */
package com.tellenix.ui.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CornerImageView extends AppCompatImageView {

    /**
     * Path.addRoundRect reads this as four x/y radius pairs, so the first four values round only
     * the top-left and top-right corners.
     */
    private float[] cornerRadii = new float[]{20, 20, 20, 20, 0, 0, 0, 0};  //左上，右上，右下，左下

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        RectF rectF = new RectF(0, 0, w, h);
        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        // The clip is set before super.onDraw so the image drawn afterwards stays inside the
        // rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
