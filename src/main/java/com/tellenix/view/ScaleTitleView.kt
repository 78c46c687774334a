/*
 * Tab title that shrinks toward minScale while leaving and grows back while entering during
 * swipes, and swaps text size and typeface on selection. textSizeS applies when the tab is
 * selected and textSizeU when it is not.
 */
package com.tellenix.view

import android.content.Context
import android.graphics.Typeface

class ScaleTitleView(context: Context, private var textSizeS: Float = 18f, private var textSizeU : Float = 18f, private var isUnSelectedBold: Boolean = true, private var isScale: Boolean = true) : SelectableTitleView(context) {
    var minScale = 0.85f
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        if(isScale) {
            // Scale runs from 1 down to minScale: with 0.85 and leavePercent 0.4, 1 + (−0.15)(0.4)
            // = 0.94.
            scaleX = 1 + (minScale - 1) * leavePercent
            scaleY = 1 + (minScale - 1) * leavePercent
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        if(isScale) {
            // Mirror of onLeave: an enterPercent of 0 gives minScale, and 1 gives full size.
            scaleX = minScale + (1 - minScale) * enterPercent
            scaleY = minScale + (1 - minScale) * enterPercent
        }
    }

    override fun onUnselected(index: Int, totalCount: Int) {
        super.onUnselected(index, totalCount)
        // Called from SelectableTitleView.onDeselected, which skips it during a layout pass after
        // the first draw.
        textSize = textSizeU
        typeface = if (isUnSelectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = textSizeS
        typeface = Typeface.DEFAULT_BOLD
    }
}
