/*
 * Seek bar whose touch handling can be switched off. It starts disabled, so dragging stays off
 * until setCanSeek(true) is called.
 */
package com.tellenix.ixbebex.live.replay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 回放进度条，可设置是否允许拖拽
 */
public class RePlaySeekBar extends AppCompatSeekBar {

    private boolean canSeek = false;


    public RePlaySeekBar(Context context) {
        super(context);
    }

    public RePlaySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RePlaySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否可拖拽
     */
    public void setCanSeek(boolean canSeek) {
        this.canSeek = canSeek;
    }

    public boolean getCanSeek() {
        return canSeek;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canSeek) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }
}
