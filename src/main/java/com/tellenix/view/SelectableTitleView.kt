package com.tellenix.view

import android.content.Context
import android.graphics.Canvas
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

open class SelectableTitleView(context: Context): SimplePagerTitleView(context) {
    /**
     * This becomes true after the first onDraw. Until then both callbacks always run, so the
     * initial selection styling is applied.
     */
    private var hasDrawn = false

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
    }

    open fun onUnselected(index: Int, totalCount: Int) {

    }

    /**
     * Final so subclasses react through onUnselected, which the layout-pass guard can skip.
     */
    final override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Skip the callback during a layout pass once the view has been drawn
        if(hasDrawn and isInLayout) return
        onUnselected(index, totalCount)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        hasDrawn = true
    }
}
