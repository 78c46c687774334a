/*
 * Static entry point for event tracking: a lazily created, process-wide EventTracker plus helpers
 * that merge a subjectType entry into each event's parameters before forwarding them.
 */
package com.tellenix.statistic;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.global.AppProductManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计的基础类
 */
public class StatisticsManager {

    /**
     * 全局单例
     */
    private volatile static EventTracker tracker;

    private StatisticsManager() {
    }

    @Deprecated
    public static EventTracker getInstance() {
        // Double-checked locking. Because the field is volatile, another thread never sees a
        // partly built tracker.
        if (tracker == null) {
            synchronized (StatisticsManager.class) {
                if (tracker == null) {
                    tracker = new UmengEventTracker();
                }
            }
        }
        return tracker;
    }

    /**
     * 构造仅包含 subjectType 的埋点参数
     */
    @Deprecated
    public static Map<String, Object> createSubjectParams(String subjectType) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("subjectType", subjectType);
        return stringObjectMap;
    }

    /**
     * subjectType is put first and params is copied over it, so a subjectType key inside params
     * wins. params must not be null here, because HashMap.putAll throws on null.
     */
    public static void trackEvent(Context context, String subjectType, String eventID, Map<String, Object> params) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("subjectType", subjectType);
        stringObjectMap.putAll(params);
        getInstance().trackEvent(context, eventID, stringObjectMap);
    }

    /**
     * Does the same merge, but takes the subject from the current product type and accepts a null
     * params map.
     */
    public static void trackEventWithDefaultSubject(Context context, String eventID, @Nullable Map<String, Object> params) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("subjectType", AppProductManager.getCurrentProductType());
        if (params != null) {
            stringObjectMap.putAll(params);
        }
        getInstance().trackEvent(context, eventID, stringObjectMap);
    }
}
