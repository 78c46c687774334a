package com.tellenix.statistic;

import androidx.annotation.NonNull;

import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 行为记录器
 */
public interface EventTracker {
    /**
     * 简单的单事件埋点
     *
     * @param context Context
     * @param id      事件ID
     */
    void trackSimpleEvent(@NonNull Context context, @NonNull String id);

    /**
     * 带有事件、属性的埋点
     *
     * @param id 事件ID
     */
    void trackEvent(@NonNull Context context, @NonNull String id, @NotNull Map<String, Object> params);
}
