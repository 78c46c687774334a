/*
 * Gives a view a rounded-rectangle outline with the given radius and clips drawing to it. The
 * provider reads the view's current width and height each time the outline is computed.
 */
package com.tellenix.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 给View设置圆角轮廓，并按轮廓裁剪
 */
fun View.setOutlineRadius(radius: Dimension) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // radius必须转为px
            outline.setRoundRect(0, 0, view.width, view.height, radius.pixels)
            outline.alpha = 0f
        }
    }
    clipToOutline = true
}
