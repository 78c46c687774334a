// Stand-in for the CircleWaveProgressBar library (com.oblelio.waveprogressbar, not served by the registry): a
// circle filled with a wavy water level at the progress percentage, with a text in the middle; the level can rise
// to a new value in an animation.
package com.oblelio.waveprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CircleWaveProgressBar extends View {
  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path clip = new Path();
  private final Path wave = new Path();
  private String text = "";
  /** The water level drawn, 0 to 100. */
  private float level;
  private ValueAnimator animator;

  public CircleWaveProgressBar(Context context) {
    this(context, null);
  }

  public CircleWaveProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    circlePaint.setStyle(Paint.Style.STROKE);
    circlePaint.setStrokeWidth(2 * density);
    circlePaint.setColor(Color.parseColor("#3E7CE0"));
    wavePaint.setColor(Color.parseColor("#803E7CE0"));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(16 * density);
    textPaint.setColor(Color.parseColor("#202020"));
  }

  public void setText(String text) {
    this.text = text == null ? "" : text;
    invalidate();
  }

  /** percent 0 to 100 (clamped); animate: the level rises or falls to it over a second. */
  public void setProgress(int percent, boolean animate) {
    float target = Math.max(0, Math.min(100, percent));
    if (animator != null) {
      animator.cancel();
    }
    if (!animate) {
      level = target;
      invalidate();
      return;
    }
    animator = ValueAnimator.ofFloat(level, target);
    animator.setDuration(1000);
    animator.addUpdateListener(a -> {
      level = (float) a.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = Math.min(getWidth(), getHeight());
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = size / 2f - circlePaint.getStrokeWidth();
    if (radius <= 0) {
      return;
    }
    canvas.save();
    clip.reset();
    clip.addCircle(cx, cy, radius, Path.Direction.CW);
    canvas.clipPath(clip);
    float waterTop = cy + radius - 2 * radius * level / 100f;
    float amplitude = level > 0 && level < 100 ? radius / 10f : 0;
    wave.reset();
    wave.moveTo(cx - radius, waterTop);
    for (float x = cx - radius; x <= cx + radius; x += 2) {
      wave.lineTo(x, waterTop + amplitude * (float) Math.sin((x - cx + radius) / radius * 2 * Math.PI));
    }
    wave.lineTo(cx + radius, cy + radius);
    wave.lineTo(cx - radius, cy + radius);
    wave.close();
    canvas.drawPath(wave, wavePaint);
    canvas.restore();
    canvas.drawCircle(cx, cy, radius, circlePaint);
    canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
  }
}
