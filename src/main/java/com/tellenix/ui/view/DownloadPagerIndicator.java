/*
 * Two-tab switch for a ViewPager, labelled downloaded and downloading, with a highlight bitmap
 * that slides under the labels as pages scroll. setViewPager registers it as a page change
 * listener, and onPageScrolled stores the position and offset and repaints. onMeasure takes the
 * width from the bitmap's aspect ratio at the measured height, and onSizeChanged works out label
 * positions and scales the bitmap. onDraw paints the highlight and then the labels. A tap anywhere
 * moves the ViewPager between pages 0 and 1, so setViewPager must be called before the first tap.
 */
package com.tellenix.ui.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

/**
 * 为了支持ViewPager的Indicator
 */

public class DownloadPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final String LABEL_DONE = "已下载";

    private static final String LABEL_IN_PROGRESS = "下载中";

    private static final int UNUSED_FLAG = 1;

    private ViewPager viewPager;

    /**
     * 背景图片，使用RGB_565编码以缩小图片的字节数
     */
    private Bitmap progressBitmap;
    private Bitmap scaledBitmap;

    private Paint bitmapPaint;


    /**
     * 文字显示底部Y坐标
     */
    private float textBaseline;

    /**
     * 已下载显示的X坐标
     */
    private int doneTextX;


    private float doneTextWidth;
    private float progressTextWidth;
    private int progressTextX;


    private Paint donePaint;
    private Paint progressPaint;


    /**
     * 控件内容真正宽度
     */
    private int viewWidth;
    /**
     * 控件内容的真实高度
     */
    private int viewHeight;

    /**
     * 当前选择的页面
     */
    private int currentPosition;
    private float positionOffset;

    private Paint.FontMetrics fontMetrics;
    private long lastUpdateTime;
    private int unusedCounter;
    private float textHeight;

    public DownloadPagerIndicator(Context context) {
        this(context, null);
    }

    public DownloadPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    private void drawBackground(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // viewWidth / 2 is one tab's width in integer division, and the highlight moves by that
        // much per page; with viewWidth 300, halfway from page 0 gives 150 * 0.5 = 75.
        float left = viewWidth / 2 * (positionOffset + currentPosition);
        canvas.drawBitmap(scaledBitmap, left, 0.0f, bitmapPaint);
    }

    private void drawLabels(Canvas canvas) {
        // position plus offset runs from 0 to 1 across the two pages. Up to 0.618 the left label
        // uses the white paint over the highlight and the right label the light-blue one; beyond
        // that the colors swap.
        if ((currentPosition + positionOffset) <= 0.618) {
            canvas.drawText(LABEL_DONE, doneTextX, textBaseline, progressPaint);
            canvas.drawText(LABEL_IN_PROGRESS, viewWidth / 2 + progressTextX, textBaseline, donePaint);
        } else {
            canvas.drawText(LABEL_DONE, doneTextX, textBaseline, donePaint);
            canvas.drawText(LABEL_IN_PROGRESS, viewWidth / 2 + progressTextX, textBaseline, progressPaint);
        }
    }

    private void resetSelection() {

    }

    /**
     * 得到txt的整数长度
     */
    public static int measureTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }


    private void initPaints() {
        BitmapFactory.Options boundOptions = new BitmapFactory.Options();
        // RGB_565 keeps no alpha channel, so any transparency in the drawable is lost.
        boundOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        progressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_button_selected, boundOptions);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.WHITE);

        donePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        donePaint.setTextSize(textSize);
        donePaint.setColor(getResources().getColor(R.color.TextColorLightBlue));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        progressPaint.setTextSize(textSize);
        progressPaint.setColor(Color.WHITE);

        fontMetrics = progressPaint.getFontMetrics();
        // The cast to int drops the fractional part of the font height.
        textHeight = (int) Math.abs(fontMetrics.bottom - fontMetrics.top);


        doneTextWidth = measureTextWidth(donePaint, LABEL_DONE);
        // Both labels are measured with donePaint, which has the same text size as progressPaint,
        // so the widths hold for either paint.
        progressTextWidth = measureTextWidth(donePaint, LABEL_IN_PROGRESS);

    }

    public Bitmap scaleBitmap(Bitmap originBitmap, int targetWidth, int targetHeight) {
        // The scaled bitmap is made only once; later calls return the cached one whatever target
        // size they ask for.
        if (scaledBitmap == null) {
            scaledBitmap = Bitmap.createScaledBitmap(originBitmap,
                    targetWidth, targetHeight, true);
        }
        originBitmap.recycle();
        return scaledBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Two tabs, each as wide as the bitmap scaled to the measured height, in integer math with
        // the multiply before the divide; a 200x80 bitmap at height 40 gives 200 * 40 / 80 * 2 =
        // 200.
        viewWidth = progressBitmap.getWidth() * viewHeight / progressBitmap.getHeight() * 2;
        // Adding 1.5 and truncating adds one pixel to the width (200 becomes 201); the height gets
        // two extra pixels.
        int measuredWidth = (int) (viewWidth + 1.5f);
        int measuredHeight = viewHeight + 2;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        resetSelection();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // (viewHeight + textHeight) / 2 is where the bottom of a vertically centered line of text
        // falls; subtracting the bottom-to-getBaseline distance raises that point to a baseline.
        textBaseline = (viewHeight + textHeight) / 2 - Math.abs(fontMetrics.bottom - getBaseline());

        // Each label is centered in its own half; with viewWidth 200 and a 45-pixel label the
        // offset is (100 - 45) / 2 = 27, and the in-progress label is then drawn at 100 plus its
        // offset.
        doneTextX = (int) ((viewWidth / 2 - doneTextWidth) / 2);
        progressTextX = (int) ((viewWidth / 2 - progressTextWidth) / 2);

        // Scaled to one tab's width at full height, the same ratio onMeasure uses.
        int targetWidth = progressBitmap.getWidth() * viewHeight / progressBitmap.getHeight();
        int targetHeight = viewHeight;
        scaledBitmap = scaleBitmap(progressBitmap, targetWidth, targetHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts as a tap, so a drag produces one toggle at most.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }

        //返回true，以看到所有滑动事件
        return true;
    }

    @Override
    public boolean performClick() {
        // Toggles between two pages: from page 0 it goes to 1, and from any other page to 0.
        int i = currentPosition == 0 ? 1 : 0;
        currentPosition = i;
        viewPager.setCurrentItem(i);
        return super.performClick();
    }

    /**
     * Changes only the drawn position; the ViewPager does not move and the last scroll offset is
     * kept.
     */
    public void setCurrentIndex(int index) {
        currentPosition = index;
        invalidate();
    }


    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            throw new NullPointerException("viewpager not be null, please check");
        }
        this.viewPager = viewPager;
        // Removing first means calling again with the same pager does not register the listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
    }
}
