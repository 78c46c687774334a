/*
 * A Picasso transformation that returns a copy of the bitmap clipped to a rounded rectangle, with
 * the corner radius given in dp and converted to pixels on each call.
 */
package com.tellenix.contract.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;
import com.tellenix.contract.util.DisplayUtils;

/**
 * Picasso 圆角图片 transformation
 */
public class RoundCornerTransformation implements Transformation {

    private final Context context;
    private final int radius;

    public RoundCornerTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public String key() {
        // The key includes the radius, so Picasso caches the results for different radii
        // separately.
        return "round : radius = " + radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        int width = source.getWidth();
        int height = source.getHeight();
        int radius = DisplayUtils.dpToPx(context, this.radius);

        // The output needs an alpha channel so the cut-off corners can be transparent; ARGB_4444
        // gives 4 bits for each channel.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);

        // The opaque rounded rectangle is the mask. The SRC_IN paint below keeps source pixels
        // only where this mask was drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(source, 0, 0, paint);

        // The input is recycled because a new bitmap is returned instead of it, as Picasso's
        // transformation contract requires.
        source.recycle();

        return output;
    }
}
