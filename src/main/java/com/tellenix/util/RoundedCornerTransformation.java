/*
 * A Picasso transformation that clips a bitmap to a rounded rectangle. It fills a round rect onto
 * a new blank bitmap of the same size, then draws the source over it with SRC_IN so only pixels
 * inside the shape remain. The corner radius is stored in dp and converted to pixels on each
 * transform.
 */
package com.tellenix.util;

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

public class RoundedCornerTransformation implements Transformation {
    private final Context context;
    private final int radius;

    public RoundedCornerTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public String key() {
        // The key depends only on the radius, so Picasso's cache treats two instances with the
        // same radius as the same transformation.
        return "round : radius = " + radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        int radius = DisplayUtils.dpToPx(context, this.radius);
        // ARGB_4444 keeps an alpha channel so the corners can be transparent, at lower colour
        // precision.
        Bitmap output = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        final float roundPx = radius;
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        final Paint bitmapPaint = new Paint();
        // SRC_IN keeps source pixels only where the destination already has alpha, which is inside
        // the round rect drawn above.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, bitmapPaint);
        // Picasso expects transform to recycle the source when it returns a different bitmap, so
        // the source must not be used after this line.
        source.recycle();

        return output;
    }
}
