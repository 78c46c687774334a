/*
 * A tab title that grows toward full size as its page comes in and shrinks as it leaves, and
 * switches text size and weight when the selection changes. Scaling can be turned off, and
 * selected text is always bold.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import com.tellenix.view.SelectableTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil

@SuppressLint("ViewConstructor")
internal class ScaleTitleView(
    context: Context,
    private var textSizeSelected: Float = 18f,
    private var textSizeUnselected: Float = 18f,
    private var unselectedBold: Boolean = true,
    private var scaleEnabled: Boolean = true
) : SelectableTitleView(context) {
    var minScale = 0.8f

    init {
        val padding = UIUtil.dip2px(context, 18.0)
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Scaling is linear from minScale to 1: with minScale 0.8 and enterPercent 0.5, the scale is
     * 0.8 + 0.2 * 0.5 = 0.9.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        if (scaleEnabled) {
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
        }
    }

    /**
     * This is the reverse path, from 1 down to minScale: leavePercent 0.25 gives 1 - 0.2 * 0.25 =
     * 0.95.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        if (scaleEnabled) {
            scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        }
    }

    /**
     * unselectedBold decides between bold and normal text for tabs that lose selection.
     */
    override fun onUnselected(index: Int, totalCount: Int) {
        super.onUnselected(index, totalCount)
        textSize = textSizeUnselected
        setTypeface(if (unselectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = textSizeSelected
        typeface = Typeface.DEFAULT_BOLD
    }
}
