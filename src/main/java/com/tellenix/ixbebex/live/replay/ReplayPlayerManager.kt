package com.tellenix.ixbebex.live.replay

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 回放的小窗：视频或文档放在页面右下角的浮动小窗里，小窗可关闭，关闭后由控制层重新打开
 */
class ReplayPlayerManager(private val activity: Activity) {

    private val floatWindow = FrameLayout(activity).apply {
        setBackgroundColor(Color.BLACK)
    }

    private val closeButton = TextView(activity).apply {
        text = "×"
        textSize = 18f
        setTextColor(Color.WHITE)
        setPadding(dp(8), 0, dp(8), 0)
        contentDescription = "关闭小窗"
        setOnClickListener {
            floatWindow.visibility = View.GONE
            switchListener?.invoke()
        }
    }

    private var switchListener: (() -> Unit)? = null

    /** 小窗被关闭时回调 */
    fun setOnSwitchListener(listener: () -> Unit) {
        switchListener = listener
    }

    /** 把 view 放进小窗并显示小窗 */
    fun attachView(view: View?) {
        floatWindow.removeAllViews()
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            floatWindow.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        floatWindow.addView(closeButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        floatWindow.visibility = View.VISIBLE
    }

    /** 小窗挂到页面根布局上 */
    fun setRoot(root: View) {
        if (floatWindow.parent === root) {
            return
        }
        (floatWindow.parent as? ViewGroup)?.removeView(floatWindow)
        (root as ViewGroup).addView(floatWindow, layoutParams(activity.resources.configuration.orientation))
    }

    fun onConfigurationChanged(orientation: Int) {
        if (floatWindow.parent != null) {
            floatWindow.layoutParams = layoutParams(orientation)
        }
    }

    fun release() {
        floatWindow.removeAllViews()
        (floatWindow.parent as? ViewGroup)?.removeView(floatWindow)
    }

    /** 宽为屏幕短边的 40%，16:9，在页面右下角；横屏时让出底栏 */
    private fun layoutParams(orientation: Int): FrameLayout.LayoutParams {
        val metrics = activity.resources.displayMetrics
        val width = minOf(metrics.widthPixels, metrics.heightPixels) * 2 / 5
        return FrameLayout.LayoutParams(width, width * 9 / 16, Gravity.END or Gravity.BOTTOM).apply {
            val margin = dp(16)
            setMargins(margin, margin, margin, if (orientation == Configuration.ORIENTATION_LANDSCAPE) dp(60) else margin)
        }
    }

    private fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density).toInt()
}
