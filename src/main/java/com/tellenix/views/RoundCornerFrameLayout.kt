/*
 * Sets the outline radius to half the current height after every layout pass. For example, a view
 * 80 px tall gets a 40 px radius, so a square view becomes a circle.
 */
package com.tellenix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tellenix.ui.Px
import com.tellenix.ui.setOutlineRadius

class RoundCornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 设置成高度的一半就呈现成一个圆形了。
        this.setOutlineRadius(Px(height * 0.5f))
    }

}
