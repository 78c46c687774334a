/*
 * Tab title view that shrinks and grows with the pager's scroll offset and swaps text size and
 * weight when the tab is selected or unselected. The scale callbacks (onEnter, onLeave) run while
 * the pager is scrolling, and the text callbacks (onSelected, onUnselected) run when the selection
 * settles. Both kinds of callback first let SelectableTitleView apply its own handling.
 */
package com.tellenix.ixbebex.live.replay.view

import android.content.Context
import android.graphics.Typeface
import com.tellenix.view.SelectableTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ScaleTabView(
    context: Context,
    private var textSizeS: Float = 18f,
    private var textSizeU: Float = 18f,
    private var isUnSelectedBold: Boolean = true,
    private var isScale: Boolean = true
) : SelectableTitleView(context) {

    /**
     * Smallest scale, reached by a tab that has fully left the selection. Full size is 1.
     */
    var minScale = 0.8f

    init {
        val padding = UIUtil.dip2px(context, 18.0)
        setPadding(padding, 0, padding, 0)
    }


    override fun onEnter(from: Int, to: Int, offset: Float, fromLeft: Boolean) {
        super.onEnter(from, to, offset, fromLeft)
        if (isScale) {
            // Grows from minScale at offset 0 to 1 at offset 1. With 0.8 and offset 0.5 the result
            // is 0.8 + 0.2 × 0.5 = 0.9.
            scaleX = minScale + (1 - minScale) * offset
            scaleY = minScale + (1 - minScale) * offset
        }
    }

    override fun onLeave(from: Int, to: Int, offset: Float, fromLeft: Boolean) {
        super.onLeave(from, to, offset, fromLeft)
        if (isScale) {
            // Mirror of onEnter: shrinks from 1 at offset 0 to minScale at offset 1. With 0.8 and
            // offset 0.25 the result is 0.95.
            scaleX = 1 + (minScale - 1) * offset
            scaleY = 1 + (minScale - 1) * offset
        }
    }

    override fun onUnselected(position: Int, target: Int) {
        super.onUnselected(position, target)
        textSize = textSizeU
        // Unselected tabs stay bold unless isUnSelectedBold is false.
        typeface = if (isUnSelectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onSelected(position: Int, target: Int) {
        super.onSelected(position, target)
        textSize = textSizeS
        typeface = Typeface.DEFAULT_BOLD
    }
}
