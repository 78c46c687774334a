package com.tellenix.ixbebex.live.live

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Follows the soft keyboard's height in [activity]'s window: the part of the window's height that
 * the visible frame no longer covers. Reports each change while started.
 */
class KeyboardHeightHelper(private val activity: Activity) {

    private var listener: ((height: Int, orientation: Int) -> Unit)? = null
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val height = (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            listener?.invoke(height, activity.resources.configuration.orientation)
        }
    }

    fun setOnHeightChangedListener(listener: (height: Int, orientation: Int) -> Unit) {
        this.listener = listener
    }

    fun start() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun stop() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
