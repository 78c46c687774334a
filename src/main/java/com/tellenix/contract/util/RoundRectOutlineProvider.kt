/*
 * Gives a view a rounded-rectangle outline with a fixed radius.
 */
package com.tellenix.contract.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 用拉圆角的outline代替canvas的clip
 */
class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Reads the size on each call, so the outline follows the view's current width and height.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
