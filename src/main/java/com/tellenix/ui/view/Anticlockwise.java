/*
 * Counts a millisecond value down by one second on each Chronometer tick and shows what is left as
 * minutes and seconds. setLeftMilliSeconds sets the value and repaints it. The tick listener added
 * in initView lowers the value, updates the text and reports to the optional listener. Callers
 * start the count with Chronometer's start(), and the widget stops itself when it reaches zero.
 */
package com.tellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时计时控件
 */
@SuppressLint({"ViewConstructor", "SimpleDateFormat"})
public class Anticlockwise extends Chronometer {

    private long leftMilliSeconds;

    private SimpleDateFormat timeFormat;

    private OnTimeAntiRunningListener listener;

    public Anticlockwise(Context context) {
        super(context);
        initView();
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        timeFormat = new SimpleDateFormat("mm:ss");
        // Formatting in UTC makes the Date built from the raw millisecond count read as a
        // duration, so 90000 shows "01:30" in any device zone; minutes wrap back to 00 after 59.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        setClickable(false);
        setOnChronometerTickListener(new OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Under one second the count is clamped to 0 and the chronometer is stopped, so no
                // later tick arrives after onFinish; e.g. 2500 ticks to 1500, then 500, then
                // finishes at 0.
                if (leftMilliSeconds < TimeUnit.SECONDS.toMillis(1)) {
                    leftMilliSeconds = 0;
                    chronometer.stop();
                    updateDisplay();
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else {
                    leftMilliSeconds -= 1000;
                    updateDisplay();
                    if (listener != null) {
                        listener.onTick(leftMilliSeconds);
                    }
                }

            }
        });

    }

    private void updateDisplay() {
        setText(timeFormat.format(new Date(leftMilliSeconds)));
    }

    // Only stores and displays the value; it neither starts nor stops the chronometer.
    public void setLeftMilliSeconds(long leftMilliSeconds) {
        this.leftMilliSeconds = leftMilliSeconds;
        updateDisplay();
    }

    public void setOnTimeAntiRunningListener(OnTimeAntiRunningListener listener) {
        this.listener = listener;
    }

    public interface OnTimeAntiRunningListener {
        void onTick(long leftMilliSeconds);

        void onFinish();
    }

}
