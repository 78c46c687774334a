/*
 * Forwards events to the Umeng MobclickAgent SDK and logs each one through Timber under a fixed
 * tag.
 */
package com.tellenix.statistic;

import androidx.annotation.NonNull;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

/**
 * 行为记录器的友盟实现，仅负责转发数据。
 */
class UmengEventTracker implements EventTracker {

    private static final String logTag = "友盟埋点";

    @Override
    public void trackSimpleEvent(@NonNull @NotNull Context context, @NonNull @NotNull String id) {
        // Passes the application context rather than the caller's, so an Activity context is not
        // handed to the SDK.
        MobclickAgent.onEvent(context.getApplicationContext(), id);
        Timber.tag(logTag).i("埋点事件Id--->%s", id);
    }

    @Override
    public void trackEvent(@NonNull @NotNull Context context, @NonNull @NotNull String id, @NotNull Map<String, Object> params) {
        MobclickAgent.onEventObject(context.getApplicationContext(), id, params);
        Timber.tag(logTag).i("埋点事件Id--->" + id + "--埋点参数->" + params);
    }
}
