/*
 * A non-cancelable dialog with a transparent window that shows a message pulsing back and forth
 * without end. The only way the user can close it is two quick taps anywhere on its window.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tellenix.util.AnimationUtil;
import com.sytatia.escode.R;

class TimerPauseDialog extends AlertDialog {
    private final CharSequence message;
    /**
     * Stays 0 until the first touch; 0 means there is no earlier tap to pair with.
     */
    private long lastTouchTime;

    public TimerPauseDialog(@NonNull Context context, CharSequence message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, the back key and outside touches cannot close the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_timer_pause);
        TextView view = findViewById(R.id.tv_time);
        view.setText(message);

        Animation animation = AnimationUtil.createTextAnimation();
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        // 双击（800ms内连续按下两次）关闭对话框
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A tap that arrives more than 800 ms after the last one starts a new pair
                    // instead of closing. For example, taps at t and t+500 close the dialog, but
                    // taps at t and t+900 only record the second tap.
                    if (lastTouchTime != 0L && ((System.currentTimeMillis() - lastTouchTime) < 800)) {
                        dismiss();
                    }else{
                        lastTouchTime = System.currentTimeMillis();
                    }
                }
                // Returning false leaves the touch unconsumed, so views under the decor still
                // receive it.
                return false;
            }
        });
    }
}
