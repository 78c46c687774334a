/*
 * Supplies a LinearLayoutManager that reports no predictive item animation support, so a
 * RecyclerView using it skips predictive animations.
 */
package com.tellenix.ixbebex.course.videochapter.video

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 屏蔽LinearLayoutManager的预测动画
 */
class HPLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        // 禁止动画
        return false
    }

}
