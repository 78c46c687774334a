/*
 * Measures how long a lifecycle owner stays resumed. One shared observer records the
 * elapsed-realtime clock on ON_RESUME and, on the next ON_PAUSE, hands the difference to the
 * listener. Nothing is measured until observeLifecycle is called.
 */
package com.tellenix.statistic;

import annotation.ClassMarker;
import androidx.annotation.NonNull;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 页面停留计时：在 ON_RESUME 时开始计时，在 ON_PAUSE 时回调经过的时长。
 */
@ClassMarker
public class PageViewTimer {

    @NonNull
    private final DurationListener listener;
    
    
    /**
     * A single observer instance holds lastResumeTime, so observing several owners with one timer
     * makes them share that start time.
     */
    private final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        private long lastResumeTime = 0;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // elapsedRealtime keeps counting through deep sleep and is not moved by wall-clock
                // changes, so a user changing the time does not skew the duration.
                lastResumeTime = SystemClock.elapsedRealtime();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                listener.onDurationRecorded(SystemClock.elapsedRealtime() - lastResumeTime);
            }
        }
    };

    /**
     * 计时器，用于将计时的结果回调给{@link DurationListener}
     */
    public PageViewTimer(@NonNull DurationListener listener) {
        this.listener = listener;
    }

    /**
     * 发起对LifeCycle计时
     */
    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * 计时结果的回调
     */
    public interface DurationListener {
        /**
         * 页面进入 ON_PAUSE 时的回调
         *
         * @param durationMillis 经过的时间
         */
        void onDurationRecorded(long durationMillis);
    }
}
