// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by the registry): an ImageView that shows
// its image fitted and centred, zooms with a pinch or a double tap, pans while zoomed, and reports single taps
// on or outside the image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private static final float MAX_SCALE = 3f;
  private static final float DOUBLE_TAP_SCALE = 2f;

  /** Fits the image into the view; the zoom and pan are applied on top. */
  private final Matrix baseMatrix = new Matrix();
  private final Matrix zoomMatrix = new Matrix();
  private final Matrix drawMatrix = new Matrix();
  private final RectF displayRect = new RectF();
  private GestureDetector gestureDetector;
  private ScaleGestureDetector scaleDetector;
  private OnPhotoTapListener onPhotoTapListener;
  private OnOutsidePhotoTapListener onOutsidePhotoTapListener;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setScaleType(ScaleType.MATRIX);
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        RectF rect = getDisplayRect();
        if (rect != null && rect.contains(e.getX(), e.getY())) {
          if (onPhotoTapListener != null) {
            onPhotoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                (e.getY() - rect.top) / rect.height());
          }
        } else if (onOutsidePhotoTapListener != null) {
          onOutsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        if (getScale() > 1f) {
          zoomMatrix.reset();
        } else {
          zoomMatrix.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
        }
        applyMatrix();
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (getScale() > 1f) {
          zoomMatrix.postTranslate(-distanceX, -distanceY);
          applyMatrix();
        }
        return true;
      }
    });
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
        factor = target / getScale();
        zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        applyMatrix();
        return true;
      }
    });
  }

  public void setOnPhotoTapListener(OnPhotoTapListener listener) {
    onPhotoTapListener = listener;
  }

  public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
    onOutsidePhotoTapListener = listener;
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    resetZoom();
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    resetZoom();
  }

  private void resetZoom() {
    if (zoomMatrix != null) { // null while the super constructor sets an XML image
      zoomMatrix.reset();
      updateBaseMatrix();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateBaseMatrix();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }

  private float getScale() {
    float[] values = new float[9];
    zoomMatrix.getValues(values);
    return values[Matrix.MSCALE_X];
  }

  private void updateBaseMatrix() {
    Drawable drawable = getDrawable();
    baseMatrix.reset();
    if (drawable != null && getWidth() > 0 && getHeight() > 0
        && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      RectF target = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
          getHeight() - getPaddingTop() - getPaddingBottom());
      baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
    }
    applyMatrix();
  }

  private void applyMatrix() {
    drawMatrix.set(baseMatrix);
    drawMatrix.postConcat(zoomMatrix);
    setImageMatrix(drawMatrix);
  }

  /** Where the image lies in the view, or null without an image. */
  private RectF getDisplayRect() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return null;
    }
    displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawMatrix.mapRect(displayRect);
    displayRect.offset(getPaddingLeft(), getPaddingTop());
    return displayRect;
  }
}
