package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 按下时缩小一点的图片按钮
 */
public class PressScaleImageButton extends AppCompatImageButton {

    public PressScaleImageButton(Context context) {
        super(context);
    }

    public PressScaleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressScaleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        float scale = isPressed() ? 0.9f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
