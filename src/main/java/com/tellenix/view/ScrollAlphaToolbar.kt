/*
 * A Toolbar that fades in as its grandparent AppBarLayout collapses. On attach it registers an
 * offset listener, and each offset sets alpha to the fraction of the range scrolled. It also
 * stretches every ViewGroup child across the padded area and turns down all touch events.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 透明度随所在 AppBarLayout 的滚动偏移变化的 Toolbar。
 */
class ScrollAlphaToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the grandparent is checked. If it is not an AppBarLayout, no listener is added and
        // alpha is never driven by scrolling.
        val appBarLayout = parent?.parent as? AppBarLayout
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, i ->
            updateAlphaOnScroll(appbarLayout, i)
        })
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        children.forEach { view ->
            if (view is ViewGroup) {
                // Child bounds are relative to this toolbar, so the right edge is the width minus
                // right padding. For example, l=0, r=400 and padding 16 on each side give a left
                // of 16 and a right of 384. super.onLayout is not called, so this method does not
                // lay out children that are not ViewGroups.
                view.layout(paddingStart, paddingTop, r - l - paddingRight, b - t - paddingBottom)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves touches for the views beneath instead of consuming them in the
        // Toolbar.
        return false
    }

    private fun updateAlphaOnScroll(layout: AppBarLayout, i: Int) {
        val totalScrollRange = layout.totalScrollRange
        // The offset runs from 0 down to -totalScrollRange, so alpha runs from 0 up to 1. For
        // example, an offset of -150 in a range of 300 gives 0.5.
        alpha = abs(i) * 1.0f / totalScrollRange
    }
}
