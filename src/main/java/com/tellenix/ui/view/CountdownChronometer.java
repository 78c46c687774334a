/*
 * A Chronometer that counts down: the base class's once-per-second tick lowers remainingMillis by
 * 1000, raises elapsedMillis by 1000 and shows the remainder as mm:ss or hh:mm:ss. Callers seed
 * the values with setLeftMilliSeconds and setElapsedMillis, then call start. When less than a
 * second remains, the tick stops the clock, shows 00:00 and reports onFinished.
 */
package com.tellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

import java.util.concurrent.TimeUnit;

/**
 * 显示倒计时的控件
 */

@SuppressLint({"ViewConstructor", "SimpleDateFormat"})
public class CountdownChronometer extends Chronometer {

    // On each ordinary tick onRemainingChanged fires before onElapsedChanged; onFinished fires on
    // the tick that finds under one second left.
    public interface OnTimeAntiRunningListener {
        void onRemainingChanged(long remaining);

        void onFinished();

        void onElapsedChanged(long elapsed);
    }

    private long remainingMillis;
    private long elapsedMillis = 0;
    private OnTimeAntiRunningListener timeListener;
    private boolean running;
    private boolean windowVisible;
    private boolean paused;


    public CountdownChronometer(Context context) {
        super(context);
        initTickListener();
    }

    public CountdownChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTickListener();
    }

    // Whole seconds only, truncated: 3,725,400 ms gives 3725 s, shown as 01:02:05, and 59,999 ms
    // shows as 00:59; the hours field is never wrapped.
    private String formatTime(long millis) {
        int second = (int) (millis / 1000);
        int seconds = (int) (second % 60);
        int minutes = (int) ((second / 60) % 60);
        int hours = (int) (second / 3600);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    private void initTickListener() {
        setClickable(false);

        setOnChronometerTickListener(new OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // A remainder of 1500 ms first ticks down to 500 ms, and then this branch sets it
                // to 0 instead of going negative.
                if (remainingMillis < TimeUnit.SECONDS.toMillis(1)) {
                    remainingMillis = 0;

                    chronometer.stop();
                    updateText();

                    if (timeListener != null) {
                        timeListener.onFinished();
                    }
                } else {
                    remainingMillis -= 1000;
                    updateText();

                    if (timeListener != null) {
                        timeListener.onRemainingChanged(remainingMillis);
                    }

                    elapsedMillis += 1000;

                    if (timeListener != null) {
                        timeListener.onElapsedChanged(elapsedMillis);
                    }
                }
            }
        });

    }

    private void updateText() {
        setText(formatTime(remainingMillis));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowVisible = false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == VISIBLE;
    }

    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * 设置剩余时间
     *
     * @param remaining 单位:毫秒
     */
    public void setLeftMilliSeconds(long remaining) {
        // Only the text changes here; counting starts with start, and any value under 1000,
        // negative included, ends the countdown on the next tick.
        remainingMillis = remaining;
        updateText();
    }


    public void setOnTimeAntiRunningListener(OnTimeAntiRunningListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public void start() {
        super.start();
        running = false;
    }

    @Override
    public void stop() {
        super.stop();
        running = false;
    }
}
