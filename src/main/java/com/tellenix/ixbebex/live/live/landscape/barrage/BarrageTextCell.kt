/*
 * A padded text view with a shadow that shows one barrage. The nested pool reuses cells. The
 * recycled flag and the speed field are the state the lane reads to find its last live cell and to
 * space out the next one.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.LinkedList
import java.util.Queue

/**
 * 弹幕cell
 *
 */
class BarrageTextCell private constructor(context: Context) : AppCompatTextView(context) {

    /**
     * 辅助对象池，管理cell的获取和回收
     */
    class CellPool(private val context: Context) {
        private val pool: Queue<BarrageTextCell> = LinkedList()

        fun obtain(): BarrageTextCell {
            // A reused cell is made visible and marked live again; a new cell is only built when
            // the queue is empty.
            return pool.poll()?.also { cell ->
                cell.visibility = View.VISIBLE
                cell.recycled = false
            } ?: BarrageTextCell(context)
        }

        fun recycle(cell: BarrageTextCell) {
            pool.offer(cell)
            // GONE keeps the cell as a hidden child, and the recycled flag excludes it from the
            // lane's last-cell check.
            cell.visibility = View.GONE
            cell.recycled = true
        }
    }

    /**
     * 是否被回收了，回收了就不允许显示了
     */
    var recycled = false

    /**
     * 滑动速度
     */
    var speed: Int = 0

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f);
        setShadowLayer(1.2f, 1.2f, 1.2f, Color.BLACK);
        setPadding(
            BarrageView.Dimens.dpToPx(14.0f).toInt(),
            BarrageView.Dimens.dpToPx(5.0f).toInt(),
            BarrageView.Dimens.dpToPx(14.0f).toInt(),
            BarrageView.Dimens.dpToPx(5.0f).toInt(),
        )
    }

    /**
     * cell绑定数据，对应文字，背景以及文字颜色
     */
    fun bind(barrage: Barrage) {
        text = barrage.text
        setTextColor(barrage.textColor)
        background = barrage.backgroundDrawable
    }
}
