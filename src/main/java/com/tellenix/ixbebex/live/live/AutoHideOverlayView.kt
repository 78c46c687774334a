/*
 * An overlay that switches between expanded and collapsed on every touch-down and leaves the
 * visual change to subclasses through onExpanded and onCollapsed. Each switch first clears pending
 * callbacks on the main-thread handler. It then runs the hook at once if the layout is settled, or
 * after the next layout change if not. A collapse also posts an AutoHideTask that calls expand
 * 5000 ms later, so it stays collapsed about five seconds unless touched. Pending callbacks are
 * cleared on detach.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

/**
 * 自动隐藏的覆层
 *
 * 一开始显示，点击后隐藏，再次点击显示
 */
abstract class AutoHideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    // 自动隐藏的处理程序
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as true, but no hook runs until expand or collapse is called.
     */
    private var collapsed = true


    protected abstract fun onExpanded()
    fun expand() {
        // Cancels a pending auto-expand, so it cannot fire after this explicit expand.
        handler.removeCallbacksAndMessages(null)
        collapsed = false
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            onExpanded()
        }else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // This listener is one-shot: it removes itself on the first layout, so the
                    // hook runs once.
                    v.removeOnLayoutChangeListener(this)
                    onExpanded()
                }
            })
        }
    }

    protected abstract fun onCollapsed()
    fun collapse() {
        handler.removeCallbacksAndMessages(null)
        collapsed = true
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            onCollapsed()
            // After 5000 ms, AutoHideTask calls expand, which returns the view to expanded.
            handler.postDelayed(AutoHideTask(this), 5000)
        }else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    onCollapsed()
                    // Inside the listener object, this refers to the listener, so the outer view
                    // is named explicitly.
                    handler.postDelayed(AutoHideTask(this@AutoHideOverlayView), 5000)
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes any pending auto-expand, so none runs after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
    }

    val isCollapsed: Boolean get() = collapsed

    /**
     * Children see the event first. Returning true means this view takes every gesture. Example:
     * while collapsed, a down that a child handles runs expand and then collapse. The view ends
     * collapsed, with a fresh 5 s timer.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hasHandle = super.dispatchTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (collapsed) {
                expand()
            }else {
                collapse()
            }
            // 如果子View自己处理了该事件，再次collapse
            if (hasHandle) {
                collapse()
            }
        }
        return true
    }
}
