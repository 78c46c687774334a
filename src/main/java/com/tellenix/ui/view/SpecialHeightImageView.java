/*
 * An ImageView whose height can be tied to its width: after setScale, onMeasure replaces the
 * height spec with an exact width × scale.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 一个可以按照scale属性动态调整高度的ImageView
 */
@Deprecated
public class SpecialHeightImageView extends ImageView {

    /**
     * -1 keeps the parent's height spec; any other value, 0 included, sets an exact height.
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

    public SpecialHeightImageView setScale(float scale) {
        this.scale = scale;
        requestLayout();
        return this;
    }

    public float getScale() {
        return scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A 400 px width spec with scale 0.5 measures exactly 200 px tall, truncated toward zero.
        super.onMeasure(widthMeasureSpec, scale == -1 ? heightMeasureSpec :
                MeasureSpec.makeMeasureSpec((int) (width * scale), MeasureSpec.EXACTLY));
    }
}
