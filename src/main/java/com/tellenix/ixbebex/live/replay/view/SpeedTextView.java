/*
 * Centered text view that carries a fixed playback speed, read back through getSpeed; it sets no
 * text of its own.
 */
package com.tellenix.ixbebex.live.replay.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SpeedTextView extends AppCompatTextView {
    private final float speed;

    public SpeedTextView(Context context, float speed) {
        super(context);
        this.speed = speed;
        // 初始化样式
        initTextStyle();
    }

    private void initTextStyle() {
        setGravity(Gravity.CENTER);
        // Size 16 is in scaled pixels, the default unit of setTextSize(float).
        setTextSize(16);
    }

    public float getSpeed() {
        return speed;
    }
}
