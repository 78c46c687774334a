/*
 * A one-shot layout listener: it removes itself, then passes half the view height (rounded down)
 * to setRadiusDp to round the ends.
 */
package com.tellenix.ixbebex.live.live

import android.view.View

import com.tellenix.view.setRadiusDp

class CenterOnLayoutListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this);
        view.setRadiusDp(view.height / 2)
    }
}
