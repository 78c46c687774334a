// Stand-in for dinuscxj CircleProgressBar (com.dinuscxj.progressbar, not served by the registry): a ring that
// fills clockwise from the top with the progress (of 100) and shows it as a percentage in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
  private static final int MAX = 100;

  private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcRect = new RectF();
  private int progress;

  public CircleProgressBar(Context context) {
    this(context, null);
  }

  public CircleProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(4 * density);
    ringPaint.setColor(Color.parseColor("#DDDDDD"));
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(4 * density);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setColor(Color.parseColor("#4CAF50"));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(14 * density);
    textPaint.setColor(Color.parseColor("#333333"));
  }

  /** 0 to 100; values outside are clamped. */
  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(MAX, progress));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float inset = ringPaint.getStrokeWidth() / 2;
    float size = Math.min(getWidth(), getHeight());
    float left = (getWidth() - size) / 2 + inset;
    float top = (getHeight() - size) / 2 + inset;
    arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    canvas.drawOval(arcRect, ringPaint);
    canvas.drawArc(arcRect, -90, 360f * progress / MAX, false, progressPaint);
    float baseline = arcRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
    canvas.drawText(progress + "%", arcRect.centerX(), baseline, textPaint);
  }
}
