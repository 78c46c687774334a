/*
 * Draws a line chart in a custom view: a fixed 0–15 vertical scale, one tick and text label per
 * entry of labels along the bottom, and a dot for each entry of values joined by a polyline, with
 * optional dashed guide lines and a gradient fill under the line. Callers supply data through
 * setData and setLables, and each setter stores the array and schedules a redraw; onDraw draws
 * nothing until both arrays are non-null and non-empty. Each pass recomputes the point coordinates
 * in a fixed order: drawYAxis fills yPositions from values, drawXAxis fills xPositions from the
 * label slots, and drawBrokenLine then reads both arrays. The size comes from onMeasure, which
 * keeps the 200-pixel defaults unless a dimension is given exactly, and caps the height at the
 * width.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.sytatia.escode.R;

/**
 * 折线图
 */
public class LineView extends View {
    private static final String TAG = "LineView";
    private int viewWidth = 200;
    private int viewHeight = 200;
    /**
     * Pixel gap between the plot and the bottom edge, also added to the left padding where the
     * grid starts; the x axis sits at viewHeight - margin.
     */
    private final int margin = 40;

    private Paint textPaint;      //文字画笔
    private Paint linePaint;      //直线画笔
    private Paint fillPaint;      //填充画笔

    private Path linePath;       //直线路径
    private Path dashPath;       //虚线路径
    private Path fillPath;       //填充路径

    private DisplayMetrics metrics;
    private String[] labels;    //水平标签

    private int[] values;     //端点数值
    /**
     * Scale labels from top to bottom; the length of 16 splits the plot height into rows, and a
     * data value v is placed v row heights above the x axis.
     */
    private final int[] yScaleValues = new int[]{15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0}; //纵坐标刻度

    /**
     * Filled by drawXAxis, one entry per label, and reallocated on every onDraw.
     */
    private float[] xPositions;  //x轴触点的坐标位置
    /**
     * Filled by drawYAxis, one entry per value, and reallocated on every onDraw.
     */
    private float[] yPositions;  //y轴触点的坐标位置

    private int textColor;        //文字颜色
    private int lineColor;        //折线颜色
    private float lineWidth;      //线的宽度
    private float dotRadius;      //触点的半径
    private boolean showRowLine;  //是否显示横向虚线
    private boolean showColumnLine;//是否显示竖向虚线
    private boolean useLinearGradient; //使用渐变色填充
    private int dashColor;         //虚线颜色
    /**
     * Created once in initPaint and attached to fillPaint only when useLinearGradient is set.
     */
    private Shader gradient;


    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Attributes fall back to a 3 px line, a 10 px dot radius, both guide lines off and the
     * gradient fill on when the layout leaves them unset.
     */
    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LineView);
        textColor = typedArray.getColor(R.styleable.LineView_line_textColor, ContextCompat.getColor((getContext()), R.color.black));
        lineColor = typedArray.getColor(R.styleable.LineView_line_Color, ContextCompat.getColor((getContext()), R.color.colorAccent));
        lineWidth = typedArray.getDimension(R.styleable.LineView_lineWidth, 3.0f);
        dotRadius = typedArray.getDimension(R.styleable.LineView_dotRadius, 10f);
        showColumnLine = typedArray.getBoolean(R.styleable.LineView_isShowColumnLine, false);
        showRowLine = typedArray.getBoolean(R.styleable.LineView_isShowRowLine, false);
        useLinearGradient = typedArray.getBoolean(R.styleable.LineView_isLinearGradient, true);
        dashColor = typedArray.getColor(R.styleable.LineView_dashColor, ContextCompat.getColor((getContext()), R.color.colorPrimary));

        typedArray.recycle();
        // Must run after the attributes are read, because textPaint and linePaint take textColor
        // and lineColor when they are created.
        initPaint();
    }

    /**
     * Rounds to the nearest pixel, e.g. 2 dp at density 3.0 gives (int) 6.5 = 6; relies on
     * metrics, which initPaint sets.
     */
    private int dpToPx(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * 画折线
     */
    private void drawBrokenLine(Canvas canvas) {
        // Both paths are rebuilt from scratch each draw; without the reset, the new points would
        // be appended to the previous frame's path.
        fillPath.reset();
        linePath.reset();
        // Runs over as many points as both arrays have, so extra labels or extra values get no
        // dot; per point it draws the dot, extends the paths and strokes the polyline so far.
        for (int i = 0; i < yPositions.length && i < xPositions.length; i++) {
            //绘制实心圆
            linePaint.setColor(lineColor);
            // linePaint is shared with the stroke and dashed passes below, so its style, color,
            // shader and path effect are set back for each dot.
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setShader(null);
            linePaint.setTextSize(dpToPx(2f));
            linePaint.setPathEffect(null);
            canvas.drawCircle(xPositions[i], yPositions[i], dotRadius, linePaint);


            // The first point starts both paths; each later point adds a segment to them.
            if (i == 0) {
                fillPath.moveTo(xPositions[i], yPositions[i]);
                linePath.moveTo(xPositions[i], yPositions[i]);
            } else {
                fillPath.lineTo(xPositions[i], yPositions[i]);
                linePath.lineTo(xPositions[i], yPositions[i]);
            }
            linePaint.setStrokeWidth(lineWidth);
            linePaint.setStyle(Paint.Style.STROKE);
            // The whole path so far is stroked on each iteration, so after the last point the full
            // polyline is on the canvas.
            canvas.drawPath(linePath, linePaint);


            if (showColumnLine) {
                // The dash pattern is 15 px on and 15 px off, with a phase of 1.
                PathEffect pathEffect = new DashPathEffect(new float[]{15, 15, 15, 15}, 1);
                linePaint.setPathEffect(pathEffect);
                linePaint.setColor(dashColor);
                dashPath.reset();
                dashPath.moveTo(xPositions[i], yPositions[i]);
                // The vertical guide drops from the point to 20 px above the x axis at the label
                // slot's x; e.g. viewWidth 600 with 5 labels gives an integer slot width of 600 /
                // 6 = 100, so the second point (i = 1) ends at x = 200 plus the left padding.
                dashPath.lineTo((viewWidth / (labels.length + 1)) * (i + 1) + getPaddingLeft(), viewHeight - margin - 20);
                canvas.drawPath(dashPath, linePaint);
            }

            if (showRowLine) {
                PathEffect pathEffect = new DashPathEffect(new float[]{15, 15, 15, 15}, 1);
                linePaint.setPathEffect(pathEffect);
                linePaint.setColor(dashColor);
                dashPath.reset();
                dashPath.moveTo(xPositions[i], yPositions[i]);
                // The horizontal guide runs from the point left to where the grid starts, at the
                // left padding plus margin plus 20.
                dashPath.lineTo(getPaddingLeft() + margin + 20, yPositions[i]);
                canvas.drawPath(dashPath, linePaint);
            }

        }


        // Closes the fill area along the x axis, from under the last value's slot back to the
        // first slot; e.g. slot width 100, 5 values and no padding add (500, viewHeight - 40) and
        // then (100, viewHeight - 40).
        fillPath.lineTo((viewWidth / (labels.length + 1)) * yPositions.length + getPaddingLeft() / 2, viewHeight - margin);
        fillPath.lineTo((viewWidth / (labels.length + 1)) + getPaddingLeft() / 2, viewHeight - margin);
        fillPath.close();
        // The fill is drawn only with the gradient on; otherwise the closed path is built but
        // never painted.
        if (useLinearGradient) {
            fillPaint.setShader(gradient);
            canvas.drawPath(fillPath, fillPaint);
        }

    }

    /**
     * 画x坐标系
     */
    private void drawXAxis(Canvas canvas) {

        // The axis runs from the left padding plus margin to the right edge and is drawn with
        // textPaint.
        canvas.drawLine(getPaddingLeft() + margin, viewHeight - margin, viewWidth, viewHeight - margin, textPaint);
        for (int i = 0; i < labels.length; i++) {
            // Label i takes slot i + 1 of labels.length + 1 equal integer slots, offset by half
            // the left padding; each slot gets a 5 px tick, its label text shifted 26 px left, and
            // the same x is stored as the point's position.
            canvas.drawLine((viewWidth / (labels.length + 1)) * (i + 1) + getPaddingLeft() / 2, viewHeight - margin,
                    (viewWidth / (labels.length + 1)) * (i + 1) + getPaddingLeft() / 2, viewHeight - margin - 5, textPaint);

            // The text baseline sits 10 px above the bottom of the view.
            canvas.drawText(labels[i], (viewWidth / (labels.length + 1)) * (i + 1) - 26 + getPaddingLeft() / 2, viewHeight - 10, textPaint);

            xPositions[i] = (viewWidth / (labels.length + 1)) * (i + 1) + getPaddingLeft() / 2;
        }

    }


    /**
     * 画Y轴度量衡
     */
    private void drawYAxis(Canvas canvas) {
        // The scale text uses a larger size, set back to the small size below so that drawXAxis,
        // which runs next, draws its labels small.
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_ylabel));
        for (int i = 0; i < yScaleValues.length; i++) {
            if (i != yScaleValues.length) {
                // Grid lines are spaced by an integer row height of (viewHeight - margin - 17) /
                // 16; e.g. viewHeight 600 gives 543 / 16 = 33, so the lines fall at y 33, 66, …
                // 528.
                canvas.drawLine(getPaddingLeft() + margin, (viewHeight - margin - 17) / yScaleValues.length * (i + 1), viewWidth, (viewHeight - margin - 17) / yScaleValues.length * (i + 1), textPaint);
            }
            String yValues = String.valueOf(yScaleValues[i]);
            if (yValues.length() == 1) {
                yValues = "\r" + yValues;
            }
            // Scale text uses a row height of (viewHeight - margin) / 16 and a 13 px downward
            // shift; e.g. viewHeight 600 gives 35, so "15" is drawn at y 48.
            canvas.drawText(yValues, getPaddingLeft() - 20, (viewHeight - margin) / yScaleValues.length * (i + 1) + 13, textPaint);
        }

        //画出各个点的坐标位置
        for (int i = 0; i < values.length; i++) {
            // A point's y is the axis height minus value times row height minus 5; e.g. viewHeight
            // 600 (row 35) and value 4 give 600 - 40 - 140 - 5 = 415, while values above 15 land
            // above the top label and negative ones fall below the axis.
            yPositions[i] = viewHeight - margin - ((viewHeight - margin) / yScaleValues.length) * values[i] - 5;
        }
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_smalll));

    }


    /**
     * 初始化画笔
     */
    private void initPaint() {
        // The default display's metrics feed dpToPx and the gradient's height.
        metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        //文字画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_smalll));

        //线条画笔
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);

        //线条路径
        linePath = new Path();
        dashPath = new Path();
        fillPath = new Path();


        // The gradient runs from (10, 0) to (0, half the screen height in pixels) between two
        // fixed colors and mirrors beyond that span.
        gradient = new LinearGradient(10, 0, 0, metrics.heightPixels / 2, new int[]{Color.parseColor("#50ffffff"), Color.parseColor("#00ffffff")}, null, Shader.TileMode.MIRROR);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Both arrays must be set and non-empty before anything is drawn, since the helpers index
        // into them and divide by labels.length + 1.
        if (values == null || labels == null || values.length == 0 || labels.length == 0) {
            return;
        }
        // The save here pairs with the restore at the end, and the point arrays allocated next
        // take the current data lengths before the helpers fill them.
        canvas.save();
        //x轴触点的数量
        xPositions = new float[labels.length];
        //y轴触点的数量
        yPositions = new float[values.length];

        //画坐标系
        drawYAxis(canvas);
        // drawXAxis fills xPositions and drawBrokenLine reads both position arrays, so the line
        // pass has to follow both axis passes.
        drawXAxis(canvas);
        drawBrokenLine(canvas);

        canvas.restore();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With any mode other than EXACTLY, such as wrap_content, the previous viewWidth (200 at
        // first) is kept.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            // The height is capped at the width; e.g. an exact 800 x 1200 spec measures as 800 x
            // 800.
            viewHeight = Math.min(heightSize, widthSize);
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }


    /**
     * Keeps the caller's array reference and schedules a redraw with postInvalidate, which may be
     * called off the UI thread.
     */
    public void setData(int[] values) {
        this.values = values;
        postInvalidate();
    }

    /**
     * Works the same way as setData: stores the labels and posts a redraw.
     */
    public void setLables(String[] labels) {
        this.labels = labels;
        postInvalidate();
    }

}
