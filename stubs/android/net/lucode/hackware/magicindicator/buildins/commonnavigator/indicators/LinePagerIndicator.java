// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): a rounded line
// at the bottom of a CommonNavigator under the selected title, moving with the pager's swipe.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
  /** lineWidth wide, centred under the title (otherwise as wide as the title). */
  public static final int MODE_EXACTLY = 2;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();
  private List<Rect> titleBounds = new ArrayList<>();
  private int mode;
  private float lineHeight;
  private float lineWidth;
  private float roundRadius;
  private Interpolator startInterpolator;
  private Interpolator endInterpolator;
  private int position;
  private float positionOffset;

  public LinePagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    lineHeight = UIUtil.dip2px(context, 3);
    lineWidth = UIUtil.dip2px(context, 10);
  }

  @Override
  public void onTitleBoundsChanged(List<Rect> titleBounds) {
    this.titleBounds = titleBounds;
    invalidate();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    this.position = position;
    this.positionOffset = positionOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
    this.position = position;
    this.positionOffset = 0;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (titleBounds.isEmpty()) {
      return;
    }
    int from = Math.min(Math.max(position, 0), titleBounds.size() - 1);
    int to = Math.min(from + 1, titleBounds.size() - 1);
    float startFraction = startInterpolator == null ? positionOffset : startInterpolator.getInterpolation(positionOffset);
    float endFraction = endInterpolator == null ? positionOffset : endInterpolator.getInterpolation(positionOffset);
    float left = lineLeft(titleBounds.get(from)) + (lineLeft(titleBounds.get(to)) - lineLeft(titleBounds.get(from))) * startFraction;
    float right = lineRight(titleBounds.get(from)) + (lineRight(titleBounds.get(to)) - lineRight(titleBounds.get(from))) * endFraction;
    lineRect.set(left, getHeight() - lineHeight, right, getHeight());
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }

  private float lineLeft(Rect title) {
    return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
  }

  private float lineRight(Rect title) {
    return mode == MODE_EXACTLY ? title.exactCenterX() + lineWidth / 2 : title.right;
  }

  /** The first colour is the line's. */
  public void setColors(Integer... colors) {
    if (colors.length > 0) {
      paint.setColor(colors[0]);
    }
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public Interpolator getStartInterpolator() {
    return startInterpolator;
  }

  public void setStartInterpolator(Interpolator startInterpolator) {
    this.startInterpolator = startInterpolator;
  }

  public Interpolator getEndInterpolator() {
    return endInterpolator;
  }

  public void setEndInterpolator(Interpolator endInterpolator) {
    this.endInterpolator = endInterpolator;
  }
}
