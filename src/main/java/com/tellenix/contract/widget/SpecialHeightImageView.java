/*
 * An ImageView whose height, once a positive scale is set, is forced to the measured width times
 * that scale; until then it measures as a normal ImageView.
 */
package com.tellenix.contract.widget;

import androidx.annotation.FloatRange;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 高度根据宽度特别设的 ImageView
 */
public class SpecialHeightImageView extends AppCompatImageView {
    /**
     * 默认值 -1，表示不设置特别的高度
     */
    private float scale = -1;

    public SpecialHeightImageView(Context context) {
        super(context);
    }

    public SpecialHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getScale() {
        return scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // For example, a width of 1080 with setScale(10 / 16f) gives an exact height of 675. The
        // width is taken from the spec size whatever its mode.
        if (scale != -1) { // 不等于默认值，说明设置了比例，按宽度计算高度，否则还是用传来的值
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (scale * width), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置 比例，比如：
     * <p>
     * 16 * 10
     * <p>
     * 则 {@code setScale(10 / 16f)}
     *
     * @param scale 缩放比例
     */
    public void setScale(@FloatRange(from = 0.01) float scale) {
        this.scale = scale;
        // A relayout is requested so the new ratio takes effect on the next measure pass.
        requestLayout();
    }
}
