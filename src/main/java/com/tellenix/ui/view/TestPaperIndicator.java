/*
 * A two-tab switch drawn on a canvas and bound to a ViewPager. The pager's onPageScrolled feeds
 * currentIndex and pageOffset, and onDraw turns them into the highlight bitmap's x offset and the
 * label colors, with LABEL_FIRST and LABEL_SECOND centered in each half. A tap toggles the pager
 * between pages 0 and 1, so setViewPager must be called before the first tap.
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
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

public class TestPaperIndicator extends View implements ViewPager.OnPageChangeListener {

    private Paint bitmapPaint;
    /**
     * selectedBitmap is the decoded resource and scaledBitmap its copy fitted to the view height,
     * created in the first onSizeChanged.
     */
    private Bitmap selectedBitmap, scaledBitmap;

    private ViewPager viewPager;

    private int viewWidth, viewHeight;

    private int currentIndex;
    private float pageOffset;

    private static final int DEFAULT_INDEX = 1;
    private static final String LABEL_FIRST = "每日竞赛", LABEL_SECOND = "已参赛";
    private Paint firstPaint, secondPaint;
    private float firstLabelWidth, secondLabelWidth, textHeight;

    private Paint.FontMetrics fontMetrics;

    public TestPaperIndicator(Context context) {
        this(context, null);
    }

    public TestPaperIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestPaperIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    private void drawIndicatorBitmap(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint
                .FILTER_BITMAP_FLAG));
        // viewWidth / 2 is integer division: with viewWidth 300, index 0 and offset 0.5, the
        // bitmap starts at 150 × 0.5 = 75 px, between the left half at 0 and the right half at
        // 150.
        float offsetX = viewWidth / 2 * (currentIndex + pageOffset);
        canvas.drawBitmap(scaledBitmap, offsetX, 0, bitmapPaint);
    }


    private float textBaseline;
    private int firstLabelX;
    private int secondLabelX;

    private long lastTapTime;
    private int tapCount;

    private void drawLabels(Canvas canvas) {
        // Until the slide passes 0.618 of the way, the first label is drawn with the white
        // secondPaint and the second with firstPaint; past that point they swap.
        if (currentIndex + pageOffset <= 0.618) {
            canvas.drawText(LABEL_FIRST, firstLabelX, textBaseline, secondPaint);
            canvas.drawText(LABEL_SECOND, viewWidth / 2 + secondLabelX, textBaseline, firstPaint);
        } else {
            canvas.drawText(LABEL_FIRST, firstLabelX, textBaseline, firstPaint);
            canvas.drawText(LABEL_SECOND, viewWidth / 2 + secondLabelX, textBaseline, secondPaint);
        }
    }

    /**
     * 统计连续点击
     */
    private void countTap() {
        long thisClickTime = SystemClock.currentThreadTimeMillis();
        // Only gaps under 250 ms count, and a slow gap does not reset the counter, so the toast
        // shows after the 16th quick page selection overall and then the count restarts.
        if (thisClickTime - lastTapTime < 250) {
            tapCount++;
        }
        lastTapTime = thisClickTime;

        if (tapCount > 15) {
            tapCount = 0;
            ToastUtils.showToast("学习助手和你一起进步哦~", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 获得文字的宽度
     *
     * @param pain 测量所用的画笔
     * @param text 要测量的文字
     * @return 各字符宽度向上取整后的和
     */
    public static int measureTextWidth(Paint pain, String text) {
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int length = text.length();
        float[] widths = new float[length];
        pain.getTextWidths(text, widths);
        int textWidth = 0;
        for (int i = 0; i < length; i++) {
            // Rounding each glyph up gives at least the true width: glyph widths 7.2 and 7.5 sum
            // to 16 instead of 14.7.
            textWidth += (int) Math.ceil(widths[i]);
        }
        return textWidth;
    }

    private void initPaints() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        selectedBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.new_button_selected, options);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.WHITE);

        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        float textSizePixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        firstPaint.setTextSize(textSizePixel);
        firstPaint.setColor(getResources().getColor(R.color.TextColorLightBlue));

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        secondPaint.setTextSize(textSizePixel);
        secondPaint.setColor(Color.WHITE);

        fontMetrics = secondPaint.getFontMetrics();
        // Measured with secondPaint, but both paints share the same text size, so the height fits
        // either label.
        textHeight = (int) Math.abs(fontMetrics.bottom - fontMetrics.top);
        firstLabelWidth = measureTextWidth(firstPaint, LABEL_FIRST);
        secondLabelWidth = measureTextWidth(firstPaint, LABEL_SECOND);
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        // Only the first call scales; later calls return the existing bitmap and ignore w and h,
        // and every call recycles the bitmap passed in.
        if (scaledBitmap == null) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        bitmap.recycle();
        return scaledBitmap;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicatorBitmap(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The width is derived from the bitmap: a 100×40 bitmap at a height of 60 gives 100 × 60 /
        // 40 × 2 = 300, and the view measures 301 × 62 while the fields keep 300 and 60.
        viewWidth = selectedBitmap.getWidth() * viewHeight / selectedBitmap.getHeight() * 2;
        setMeasuredDimension((int) (viewWidth + 1.5f), viewHeight + 2);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentIndex = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        countTap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the fields from onMeasure rather than w and h, so the label layout ignores the
        // extra 1.5 and 2 pixels.
        textBaseline = (viewHeight + textHeight) / 2 - Math.abs(fontMetrics.bottom - getBaseline());
        firstLabelX = (int) ((viewWidth / 2 - firstLabelWidth) / 2); // 计算左边字符的起始位置
        secondLabelX = (int) ((viewWidth / 2 - secondLabelWidth) / 2); // 计算右边字符的起始位置
        // The scaled bitmap is half the derived width, 150 × 60 in the example above, so it covers
        // one tab.
        scaledBitmap = scaleBitmap(selectedBitmap, selectedBitmap.getWidth() * viewHeight / selectedBitmap.getHeight(), viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so that ACTION_UP arrives; any down-up pair counts as a tap,
        // with no slop or long-press check.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Toggles from currentIndex, which onPageScrolled sets to the pager's left page during a
        // drag.
        currentIndex = (currentIndex == 0) ? 1 : 0;
        viewPager.setCurrentItem(currentIndex);
        return super.performClick();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            throw new NullPointerException("viewpager not be null, please check");
        }
        this.viewPager = viewPager;
        // Removing first keeps this listener registered only once when the same pager is set
        // again.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
    }
}
