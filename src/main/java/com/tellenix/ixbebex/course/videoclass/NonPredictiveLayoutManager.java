/*
 * A LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * runs only simple item change animations with it.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 关闭预测性条目动画的 LinearLayoutManager
 */
final class NonPredictiveLayoutManager extends LinearLayoutManager {

    NonPredictiveLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
