/*
 * Text view that draws each character of its text over its own copy of a background tile, placed
 * left to right with a gap between tiles. The constructor reads the spacing, size and color
 * attributes. initPaints then sets up a centered white text paint and decodes the tile. onMeasure
 * sizes the view to one tile per character plus gaps and padding, and onDraw paints a tile and a
 * character at each position. Both re-read getText, so the tile count follows the current text.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytatia.escode.R;

/**
 * 带背景图片的数字时钟组件，需要 android:text属性控制显示数字
 */
public class DayTimer extends AppCompatTextView {

    private final static String TAG = "com.tellenix.ui.view.DayTimer";

    /**
     * 设置文本颜色属性
     */
    private int textColor;
    /**
     * 设置文本大小属性
     */
    private float textSize;
    /**
     * 设置字符之前的间距
     */
    private int splitDistance;


    private Paint fillPaint;
    private Paint textPaint;


    private Bitmap background;//背景图片
    private int digitWidth;
    private int digitHeight;
    private int digitTextWidth;
    private float textHeight;
    //保存数字
    private char[] chars;


    public DayTimer(Context context) {
        this(context, null);
    }

    public DayTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DayTimer, defStyleAttr, 0);
        // Only attributes present in XML are visited, so the fallback values passed to each getter
        // are never used. An absent attribute leaves its field at 0, except textSize, which starts at its default.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics());
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.DayTimer_SplitDistance) {
                splitDistance = a.getDimensionPixelOffset(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.DayTimer_TextColor) {
                textColor = a.getColor(attr, getResources().getColor(R.color.white));
            } else if (attr == R.styleable.DayTimer_TextSize) {
                textSize = a.getDimension(attr,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.DayTimer_EndNum) {
                //ignore,使用含text的属性
            }

        }

        // Runs after the attributes are read so textPaint gets the parsed textSize.
        initPaints();
    }


    private void initPaints() {
        // 创建画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Top to bottom of the font metrics, which is taller than any single glyph; onDraw uses
        // half of it to raise the baseline.
        textHeight = fontMetrics.bottom - fontMetrics.top;
        chars = getText().toString().toCharArray();
        textPaint.setColor(Color.WHITE);

        // 加载背景图片
        background = BitmapFactory.decodeResource(getResources(), R.drawable.info_daytime_bg);
        Rect textBound = new Rect();
        textPaint.getTextBounds("1", 0, 0, textBound);
        digitTextWidth = textBound.right - textBound.left;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chars = getText().toString().toCharArray();
        // Tile i starts at i*(digitWidth+splitDistance) after the left padding; with a 40-pixel
        // tile and a gap of 5, tiles start at 0, 45 and 90.
        for (int i = 0; i < chars.length; i++) {
            canvas.drawBitmap(background,
                    i * (digitWidth + splitDistance) + getPaddingLeft(),
                    getPaddingTop(), null);

            // The baseline is half the font height above the tile's bottom; for a 60-pixel tile
            // and textHeight 30 it sits at 45 plus the top padding.
            canvas.drawText(String.valueOf(chars[i]),
                    i * (digitWidth + splitDistance) + (digitWidth - digitTextWidth) / 2 + getPaddingLeft(),
                    digitHeight - textHeight / 2 + getPaddingTop(),
                    textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Tile size comes from the decoded bitmap, so digitWidth and digitHeight stay 0 until the
        // first measure pass.
        digitWidth = background.getWidth();
        digitHeight = background.getHeight();
        chars = getText().toString().toCharArray();
        // Example: three characters, a 40-pixel tile, a gap of 5 and no padding give 135, which
        // counts a gap after the last tile too. Height ignores the text size and uses only the
        // tile and padding.
        int width = getPaddingLeft() + getPaddingRight()
                + (digitWidth + splitDistance) * (chars.length);
        int height = digitHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

}
