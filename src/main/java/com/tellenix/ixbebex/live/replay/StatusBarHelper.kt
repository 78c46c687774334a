package com.tellenix.ixbebex.live.replay

import android.app.Activity
import androidx.annotation.ColorInt

/**
 * 状态栏颜色
 */
object StatusBarHelper {
    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
    }
}
