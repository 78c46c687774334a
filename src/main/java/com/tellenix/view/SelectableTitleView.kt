package com.tellenix.view

import android.content.Context
import android.graphics.Canvas
import kotlin.DeprecationLevel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

open class SelectableTitleView(context: Context): SimplePagerTitleView(context) {
    /**
     * This becomes true after the first onDraw. Until then both callbacks always run, so the
     * initial selection styling is applied.
     */
    private var hasDrawn = false

    open fun onSelected(index: Int, totalCount: Int) {

    }

    open fun onUnselected(index: Int, totalCount: Int) {

    }

    @Deprecated(level = DeprecationLevel.HIDDEN,
        message="")
    /**
     * These are final and hidden so subclasses react through onSelected and onUnselected, which
     * the layout-pass guard can skip.
     */
    final override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        // Skip the callback during a layout pass once the view has been drawn
        if(hasDrawn and isInLayout) return
        onUnselected(index, totalCount)
    }
    @Deprecated(level = DeprecationLevel.HIDDEN,
        message="")
    final override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        if(hasDrawn and isInLayout) return
        onSelected(index, totalCount)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        hasDrawn = true
    }
}
