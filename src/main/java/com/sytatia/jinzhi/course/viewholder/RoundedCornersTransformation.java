/*
 * A Picasso transformation that returns a copy of the loaded bitmap with its corners rounded by a
 * radius given in dp. transform draws an anti-aliased rounded rectangle the size of the source
 * into a new bitmap, then paints the source over it with SRC_IN. It recycles the source, as
 * Picasso expects whenever a different bitmap is returned. key identifies the result in Picasso's
 * cache, so instances with the same radius share cached output.
 */
package com.sytatia.jinzhi.course.viewholder;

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

public class RoundedCornersTransformation implements Transformation {
    private final Context context;
    private final int radius;

    public RoundedCornersTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public String key() {
        // Only the radius is part of the key, so a radius of 5 gives "round : radius = 5".
        return "round : radius = " + radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The dp radius is converted to pixels through DisplayUtils with the given context before
        // drawing.
        int dpToPx = DisplayUtils.dpToPx(context, radius);
        // The new bitmap has an alpha channel, which lets the corners outside the rounded mask
        // stay transparent.
        Bitmap bitmapReverse = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmapReverse);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(new Rect(0, 0, width, height));
        // The default paint is opaque, so the mask is solid inside the rounded rectangle and empty
        // outside it.
        canvas.drawRoundRect(rectF, dpToPx, dpToPx, paint);

        // draw the source only where the rounded mask is opaque
        Paint paintImage = new Paint();
        paintImage.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(source, 0, 0, paintImage);
        // The source is recycled only after it has been drawn, so neither Picasso nor the caller
        // may use it after transform returns.
        source.recycle();
        return bitmapReverse;
    }
}
