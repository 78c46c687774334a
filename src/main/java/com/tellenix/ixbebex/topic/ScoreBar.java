/*
 * Draws a circular progress ring with a centred value text and an optional title beneath it,
 * progress being an integer from 0 to 100. Attributes set colours, text sizes, stroke widths and a
 * radius. setProgress clamps the value, re-measures the text, and then either redraws at once or
 * runs a 400 ms animator that calls setProgress step by step. onDraw reads the cached text bounds
 * and the optional ScoreTextFormatter, which replaces the plain number as the centre text.
 */
package com.tellenix.ixbebex.topic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

public class ScoreBar extends View {


    private int radius;
    private final static int MAX_PROGRESS = 100;
    /**
     * Starts at 75 until a caller sets it, so callers that want an animation from empty must set 0
     * first.
     */
    private int progress = MAX_PROGRESS * 3 / 4;

    private int progressTextSize;
    private int progressTextColor;
    private TextPaint progressTextPaint;
    /**
     * Filled by measureText and read by onDraw to centre the text block vertically; titleBounds
     * stays empty when there is no title, so the title then adds no height.
     */
    private final Rect progressTextBounds = new Rect();

    @Nullable
    private String title;
    private int titleTextColor;
    private int titleTextSize;
    private TextPaint titlePaint;
    private final Rect titleBounds = new Rect();
    private int titleMarginTop;

    private int progressColor;
    private int progressWidth;
    private Paint progressPaint;

    private int progressBackgroundColor;
    private int progressBackgroundWidth;
    private Paint progressBackgroundPaint;

    private final RectF arcRect = new RectF();

    private void cancelAnimation(){
        if(animator != null){
            animator.cancel();
        }
    }

    public ScoreBar(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ScoreBar, defStyle, 0);

        // Defaults are raw pixel sizes, e.g. a 60 px radius gives a 120 px square when the view
        // sizes itself in onMeasure.
        radius = a.getDimensionPixelSize(R.styleable.ScoreBar_radius, 60);

        progressTextSize = a.getDimensionPixelSize(
                R.styleable.ScoreBar_progress_text_size, 30);

        progressTextColor = a.getColor(R.styleable.ScoreBar_progress_text_color, Color.WHITE);

        title = a.getString(R.styleable.ScoreBar_title);

        titleTextColor = a.getColor(R.styleable.ScoreBar_title_text_color, Color.WHITE);

        titleTextSize = a.getDimensionPixelSize(R.styleable.ScoreBar_title_text_size, 24);

        titleMarginTop = a.getDimensionPixelSize(R.styleable.ScoreBar_title_margin_top, 10);

        progressColor = a.getColor(R.styleable.ScoreBar_progress_color, Color.WHITE);

        progressWidth = a.getDimensionPixelSize(R.styleable.ScoreBar_progress_width, 8);

        progressBackgroundColor = a.getColor(R.styleable.ScoreBar_progress_background, Color.GRAY);

        progressBackgroundWidth = a.getDimensionPixelSize(R.styleable.ScoreBar_progress_background_width, 4);

        a.recycle();

        // Set up a default TextPaint object
        progressTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        progressTextPaint.setTextAlign(Paint.Align.CENTER);
        progressTextPaint.setColor(progressTextColor);
        progressTextPaint.setTextSize(progressTextSize);

        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(titleTextColor);
        titlePaint.setTextSize(titleTextSize);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        progressBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressBackgroundPaint.setColor(progressBackgroundColor);
        progressBackgroundPaint.setStrokeWidth(progressBackgroundWidth);
        progressBackgroundPaint.setStyle(Paint.Style.STROKE);
        progressBackgroundPaint.setStrokeCap(Paint.Cap.BUTT);
        // Measured once here so onDraw has bounds before any setProgress call.
        measureText();
    }

    private void measureText(){
        final String formatProgressText = getFormatProgressText();
        progressTextPaint.getTextBounds(formatProgressText, 0, formatProgressText.length(), progressTextBounds);
        if(!TextUtils.isEmpty(title)){
            titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
        }
    }

    private String getFormatProgressText(){
        if(textFormatter!= null){
            return textFormatter.formatScore(progress);
        }else {
            return String.valueOf(progress);
        }
    }

    /**
     * Out-of-range values are clamped, e.g. 130 becomes 100, and if the clamped value equals the
     * current one nothing is redrawn or animated.
     */
    public void setProgress(@IntRange(from = 0,to = MAX_PROGRESS) int progress, boolean animation) {
        int oldProgress = this.progress;
        this.progress =    MathUtils.clamp(progress,0,MAX_PROGRESS);
        if(oldProgress != this.progress){
            measureText();
            if(!animation){
                invalidate();
            }else {
                // A running animation is cancelled first so that two animators do not write
                // progress in turn.
                cancelAnimation();
                // progress already holds the target, but each frame sets it back to the animated
                // value, so over 400 ms it steps from the old value to the new one; those inner
                // calls pass false and so never start another animator.
                animator = ValueAnimator.ofInt(oldProgress,this.progress);
                animator.setDuration(400)
                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = (int) animation.getAnimatedValue();
                            setProgress(value,false);
                        }
                    });
                animator.start();
            }
        }
    }

    private ValueAnimator animator;

    /**
     * Maps the current progress to the centre text; without a formatter the progress number itself
     * is shown.
     */
    public interface ScoreTextFormatter {
        public String formatScore(@IntRange(from = 0,to = MAX_PROGRESS) int progress);
    }

    private ScoreTextFormatter textFormatter;

    public ScoreBar setTextFormatter(ScoreTextFormatter textFormatter) {
        this.textFormatter = textFormatter;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates once the view has left the window.
        cancelAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        int squareLength = Math.min(contentWidth, contentHeight);
        int squareRadius = squareLength >> 1;

        // Progress becomes an angle, e.g. 77 gives 277 degrees: the coloured arc sweeps from 0 to
        // 277 and the background track covers the remaining 83.
        final int startAngle = (int) ((float) progress / MAX_PROGRESS * 360F);
        final int sweepAngle = 360 - startAngle;

        // The arc square's side fits the padded content area, and the square is centred in the
        // full view.
        int rectTop = (getHeight() - squareLength) >> 1;
        int rectLeft = (getWidth() - squareLength) >> 1;
        int rectRight = rectLeft + squareLength;
        int rectBottom = rectTop + squareLength;
        int saveCount = canvas.save();
        // rotate so that the arc starts at the top
        int cx = ((contentWidth -squareLength)>>1) + paddingLeft + squareRadius;
        int cy = ((contentHeight - squareLength)>>1) + paddingTop + squareRadius;
        // Rotating by -90 degrees about the centre moves angle 0 from three o'clock to twelve, so
        // progress grows clockwise from the top; the canvas is restored before the text is drawn
        // so the text is not rotated.
        canvas.rotate(-90,cx,cy);
        arcRect.set(rectLeft,rectTop,rectRight,rectBottom);
        canvas.drawArc(arcRect,startAngle,sweepAngle,false,progressBackgroundPaint);
        canvas.drawArc(arcRect,0,startAngle,false,progressPaint);
        canvas.restoreToCount(saveCount);

        final String formatProgressText = getFormatProgressText();

        // Centres value and title as one block: with a 120 px square, 30 px value text, 24 px
        // title and 10 px margin, 56 px is left over, so the value baseline sits 28 + 30 = 58 px
        // below the top and the title baseline 58 + 10 + 24 = 92 px.
        int extraHeight = squareLength - progressTextBounds.height() - titleBounds.height() - titleMarginTop;
        int textBaseline = rectTop + (extraHeight>>1) + progressTextBounds.height();
        canvas.drawText(formatProgressText,cx,textBaseline,progressTextPaint);


        if(!TextUtils.isEmpty(title)){
            canvas.drawText(title,cx,textBaseline + titleMarginTop + titleBounds.height(),titlePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Try for a width based on our minimum
        int measuredWidth = 0;
        int measuredHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an unspecified width or height, the view asks for the ring's diameter plus padding,
        // but no less than its minimum size; otherwise the standard View measurement applies.
        if(widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED){
            measuredWidth = Math.max(getMinimumWidth(), radius * 2 + getPaddingLeft() + getPaddingRight());
            measuredHeight = Math.max(getMinimumHeight(), radius * 2 + getPaddingTop() + getPaddingBottom());
            setMeasuredDimension(measuredWidth,measuredHeight);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
