/*
 * A bar that slides a coloured indicator, one third of the view's width, into one of three slots
 * for wrong-set status 0, 1 or 2, over a fixed gray background. setStatus moves and recolours the
 * indicator, either at once or with a 600 ms combined colour and position animation. onSizeChanged
 * records the width and reapplies the current status. Positions depend on the measured width, so a
 * status set before the first layout is only stored, and it is applied once the size is known. Any
 * other status value places the indicator at the left with the colorNotHandle colour.
 */
package com.tellenix.ixbebex.topic;

import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.tellenix.DBdefine.tables.TopicWrongSetTable;

/**
 * 题目的错题状态指示条
 */
public class TopicWrongIndicatorView extends RelativeLayout {

  private int width;

  /**
   * -1 means no status yet; it maps to position 0 and colorNotHandle, and it lets the first
   * setStatus call go ahead.
   */
  @TopicWrongSetTable.WrongSetStatus
  private int status = -1;

  private View indicatorBar;

  private AnimatorSet animatorSet;

  /**
   * These initialisers run right after the RelativeLayout constructor returns, so the colours are
   * ready when the constructor body uses backgroundColor.
   */
  int backgroundColor = getResources().getColor(com.sytatia.escode.R.color.gray_line_color);

  int colorNotHandle = getResources().getColor(com.sytatia.escode.R.color.wrongStatusNotHandle);

  int colorHandling = getResources().getColor(com.sytatia.escode.R.color.wrongStatusHandling);

  int colorHandled = getResources().getColor(com.sytatia.escode.R.color.wrongStatusHanded);

  public TopicWrongIndicatorView(Context context) {
    this(context, null);
  }

  public TopicWrongIndicatorView(Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopicWrongIndicatorView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundColor(backgroundColor);

    indicatorBar = new IndicatorBar(getContext());
    addView(indicatorBar, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Returns the left offset of the slot; a width of 300 gives 0, 100 and 200 for statuses 0, 1 and
   * 2, and 0 for any other value.
   */
  private int computeTranslationX(@TopicWrongSetTable.WrongSetStatus int sts) {
    int translationX = 0;
    switch (sts) {
      case 0:
        translationX = 0;
        break;
      case 1:
        translationX = (int) (width * .33333334F);
        break;
      case 2:
        translationX = (int) (width * .66666666F);
        break;
    }
    return translationX;
  }

  @ColorInt private int colorForStatus(@TopicWrongSetTable.WrongSetStatus int status) {
    switch (status) {
      case 0:
        return colorNotHandle;
      case 1:
        return colorHandling;
      case 2:
        return colorHandled;
    }
    return colorNotHandle;
  }

  public void setStatus(@TopicWrongSetTable.WrongSetStatus int status, boolean anim) {
    if (this.status == status) return;
    // Without a width no offset can be computed; onSizeChanged applies the stored status later.
    if (width == 0) {
      this.status = status;
      return;
    }
    // Cancelling a running set leaves the bar where it stopped. The new translation starts from
    // that point, while the colour starts from the old status colour.
    if (this.animatorSet != null && this.animatorSet.isRunning()) {
      this.animatorSet.cancel();
    }
    int translationX = computeTranslationX(status);
    if (anim) {
      ValueAnimator colorAnimator =
          ValueAnimator.ofInt(colorForStatus(this.status), colorForStatus(status));
      // A plain int animator would interpolate the packed colour as one number; the evaluator
      // blends each channel separately.
      colorAnimator.setEvaluator(evaluator);
      colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
          Integer value = (Integer) animation.getAnimatedValue();
          indicatorBar.setBackgroundColor(value);
        }
      });

      ValueAnimator translateAnimator =
          ValueAnimator.ofInt((int) indicatorBar.getTranslationX(), translationX);
      translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
          Integer value = (Integer) animation.getAnimatedValue();
          indicatorBar.setTranslationX(value);
        }
      });
      animatorSet = new AnimatorSet();
      animatorSet.playTogether(colorAnimator, translateAnimator);
      animatorSet.setDuration(600L);
      animatorSet.start();
    } else {
      indicatorBar.setTranslationX(translationX);
      indicatorBar.setBackgroundColor(colorForStatus(status));
    }
    this.status = status;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.width = w;
    indicatorBar.setTranslationX(computeTranslationX(status));
    indicatorBar.setBackgroundColor(colorForStatus(status));
    requestLayout();
  }

  private class IndicatorBar extends View {
    public IndicatorBar(Context context) {
      super(context);
    }

    /**
     * Takes a third of the width the parent offers while keeping the full height, so three slots
     * fit side by side.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec) / 3,
          getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
  }

  private static final ArgbEvaluator evaluator = new ArgbEvaluator();

  /**
   * Interpolates alpha, red, green and blue linearly and truncates each; halfway from 0xFF000000
   * to 0xFFFFFFFF gives 0xFF7F7F7F.
   */
  private static class ArgbEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
      int startInt = (Integer) startValue;
      float startA = (startInt >> 24) & 0xff;
      float startR = (startInt >> 16) & 0xff;
      float startG = (startInt >> 8) & 0xff;
      float startB = startInt & 0xff;

      int endInt = (Integer) endValue;
      float endA = (endInt >> 24) & 0xff;
      float endR = (endInt >> 16) & 0xff;
      float endG = (endInt >> 8) & 0xff;
      float endB = endInt & 0xff;

      return ((int) (startA + (int) (fraction * (endA - startA))) << 24) |
          ((int) (startR + (int) (fraction * (endR - startR))) << 16) |
          ((int) (startG + (int) (fraction * (endG - startG))) << 8) |
          ((int) (startB + (int) (fraction * (endB - startB))));
    }
  }
}
