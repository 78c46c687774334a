/*
 * Tab title that uses 19 dp text when selected and 14 dp otherwise; the smaller size is skipped
 * when the layout-pass guard in onDeselected applies.
 */
package com.tellenix.view

import android.content.Context
import android.util.TypedValue

class TextSizeTitleView(context: Context) : SelectableTitleView(context) {

    override fun onUnselected(index: Int, totalCount: Int) {
        super.onUnselected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
    }
}
