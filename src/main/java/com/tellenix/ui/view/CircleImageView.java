/*
 * Draws the current image as a circle, with an optional border ring whose width and color come
 * from XML attributes or setters. Each image setter turns its input into a Bitmap and calls
 * setupShader. setupShader builds a BitmapShader, works out the border and image radii from the
 * view size and border width, and fits the image with a center-crop matrix; onDraw then paints the
 * two circles. Setup calls that arrive before the constructor body finishes are held back through
 * isReady and pendingSetup. Size changes run setup again so the radii follow the layout.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sytatia.escode.R;

/**
 * 圆形图片
 */
public class CircleImageView extends ImageView {

    private static final int DEFAULT_DRAW_FLAG = 1;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    /**
     * imageRect is the view inset by the border width on every side; viewRect is the whole view.
     */
    private final RectF imageRect = new RectF();
    private final RectF viewRect = new RectF();

    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;

    private Bitmap image;
    private BitmapShader shader;
    private int imageHeight;
    private int imageWidth;

    private float circleRadius;
    private float borderRadius;

    /**
     * isReady stays false until the attributes are read, because ImageView's constructor can
     * already call setImageDrawable for an XML src.
     */
    private boolean isReady;
    private boolean pendingSetup;


    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The override of setScaleType below never calls the superclass, so the scale type is
        // applied here directly.
        super.setScaleType(DEFAULT_SCALE_TYPE);

        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.CircleImageView, defStyleAttr, 0);

        borderWidth = attributes.getDimensionPixelSize(R.styleable.CircleImageView_border_width, DEFAULT_BORDER_WIDTH);
        borderColor = attributes.getColor(R.styleable.CircleImageView_border_color, DEFAULT_BORDER_COLOR);
        attributes.recycle();

        isReady = true;

        // Replays a setup asked for during the superclass constructor, now that borderWidth and
        // borderColor hold their attribute values.
        if (pendingSetup) {
            setupShader();
            pendingSetup = false;
        }
    }

    /**
     * A BitmapDrawable gives back its own bitmap. Other drawables are drawn into a new bitmap at
     * their intrinsic size, and a ColorDrawable into a single pixel that the CLAMP shader spreads
     * over the whole circle. Running out of memory returns null, so setupShader finds no image.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void setupShader() {

        if (!isReady) {
            pendingSetup = true;
            return;
        }

        // Without a bitmap nothing is rebuilt, and the previous shader and radii stay as they
        // were.
        if (image == null) {
            return;
        }

        shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        imageHeight = image.getHeight();
        imageWidth = image.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());

        // The stroke is centered on its circle, so half its width lies outside the radius.
        // Example: a 100x80 view with border 4 gives min(38, 48) = 38, and the stroke's outer edge
        // reaches 40, half the height.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f,
                (viewRect.width() - borderWidth) / 2.0f);

        // For the same 100x80 view and border 4 this is 4..96 by 4..76, a 92x72 rect, so
        // circleRadius is 36, the inner edge of the stroke.
        imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth,
                viewRect.height() - borderWidth);

        circleRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {

        shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios by cross-multiplying. An image wider than the rect scales to the
        // rect height and centers horizontally; otherwise it scales to the width and centers
        // vertically. Example: a 200x100 image in 92x72 gives 14400 > 9200, so scale is 0.72 and
        // dx is (92 - 144)/2 = -26.
        if (imageWidth * imageRect.height() > imageRect.width() * imageHeight) {
            scale = imageRect.height() / (float) imageHeight;
            dx = (imageRect.width() - imageWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) imageWidth;
            dy = (imageRect.height() - imageHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels and then shifted by the border width, so the image
        // lines up with imageRect's corner and not the view's.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
                (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);

    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Always reports CENTER_CROP, which is the fit updateShaderMatrix produces.
     */
    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Both circles use the view center and the radii from the last setupShader run.
        canvas.drawCircle(getWidth() / 2,
                getHeight() / 2, circleRadius, imagePaint);

        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2,
                    getHeight() / 2, borderRadius, borderPaint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    public void setBorderColor(int borderColor) {
        // A color change only needs a repaint; a width change alters the radii and so runs the
        // full setup.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // super runs first so getDrawable, which onDraw checks, already holds the new image.
        super.setImageBitmap(bitmap);
        image = bitmap;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        image = drawableToBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Only a resource id is passed in, so the drawable ImageView loaded is read back through
        // getDrawable.
        image = drawableToBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws; CENTER_CROP is accepted and ignored because it is already
        // in force.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.",
                    scaleType));
        }
    }
}
