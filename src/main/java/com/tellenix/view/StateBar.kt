package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tellenix.util.getStatusBarHeight

/**
 * A bar as high as the system status bar, drawn in its background colour, for screens that draw
 * under the status bar.
 */
open class StateBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getStatusBarHeight()
        )
    }
}

/** Keeps the status bar's height free at the top of a full-screen layout. */
class StateBarPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StateBar(context, attrs, defStyleAttr)
