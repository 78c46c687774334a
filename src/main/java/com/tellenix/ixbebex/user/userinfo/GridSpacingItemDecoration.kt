/*
 * Splits columnSpacing across each item's left and right insets by its column, so every gap
 * between neighbouring columns equals columnSpacing and the outer edges get none. It also puts
 * rowSpacing above every item, first row included.
 */
package com.tellenix.ixbebex.user.userinfo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局间距设置
 *
 * @property spanCount 列数
 * @property rowSpacing 行间距
 * @property columnSpacing 列间距
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view)
        val column = itemPosition % spanCount
        outRect.apply {
            // With 3 columns and 60px, the left insets are 0, 20 and 40 and the right insets are
            // 40, 20 and 0.
            left = column * columnSpacing / spanCount
            right = columnSpacing - (column + 1) * columnSpacing / spanCount
            top = rowSpacing
        }
    }

}
