/*
 * One horizontal track of scrolling cells. addBarrage places a pooled cell just past the right
 * edge and, once it is laid out, animates it leftward at a random speed, then returns it to the
 * pool when the animation ends. canAcceptBarrage admits a new cell only after the rightmost live
 * cell is fully inside the track, and that cell's stored speed sets the start delay of the next
 * one.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import kotlin.random.Random

/**
 * 弹幕轨道
 *
 */
@SuppressLint("ViewConstructor")
class BarrageLane(context: Context) : FrameLayout(context) {

    /**
     * 高度
     */
    private val laneHeight: Int by lazy {
        // Measures a placeholder cell within 2000 px so the track is exactly one cell tall,
        // padding included.
        cellPool.obtain().let { cell ->
            cell.bind(Barrage("PlaceHolder", Color.WHITE))
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
                .let { cell.measure(it, it) }
            cell.measuredHeight
        }
    }

    init {
        setWillNotDraw(true)
    }

    /**
     * 对象池
     */
    private val cellPool = BarrageTextCell.CellPool(context)

    /**
     * 强制修改高度
     * */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(laneHeight, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * 获取所有的子view，即弹幕cell
     * */
    private val cells get() = children.map { it as BarrageTextCell }

    /**
     * 获取最后一个未回收的弹幕，即x最大的那个
     */
    private val lastBarrage: BarrageTextCell?
        get() {
            // Recycled cells stay as GONE children, so they are filtered out before picking the
            // cell furthest right.
            return cells.filter { it.recycled.not() }.maxByOrNull { it.x }
        }

    /**
     * 没有弹幕，或最后一个弹幕已完整进入轨道时返回true
     */
    fun canAcceptBarrage(): Boolean {
        // 自己还没有布局，直接返回false
        if (!isLaidOut) return false
        // 最后一个Barrage已布局且右边缘进入了轨道，就可以了
        return lastBarrage?.let { last ->
            if (last.isLayoutRequested) return false
            // Example: track width 1000, last cell at x 700 with width 250 gives 950 < 1000, so a
            // new cell may enter.
            last.isLaidOut && last.x + last.width < width
        } ?: true
    }

    fun addBarrage(barrage: Barrage) {
        // Read before obtaining the new cell, so that the previous cell sets the spacing.
        val oldLast = lastBarrage
        cellPool.obtain().also { last ->
            last.parent?.let { oldParent ->
                if (oldParent != this@BarrageLane) {
                    (last.parent as? ViewGroup)?.removeView(last)
                    addView(last)
                }
            } ?: addView(last)
            last.bind(barrage)
            layoutCell(last, oldLast)
        }
    }

    /**
     * 布局一条
     * @param new 新弹幕
     * @param old 旧弹幕
     */
    private fun layoutCell(new: BarrageTextCell, old: BarrageTextCell?) {
        new.x = width.toFloat()
        new.requestLayout()
        new.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                // Speed is in pixels per second, from 400 to 699. Example: a 1000 px track, a 200
                // px cell and speed 500 give 1200 px over 2400 ms.
                var speed = Random.nextInt(0, 300) + 400;
                val totalDistance: Float = width + new.width.toFloat()
                val totalTime: Float = totalDistance / speed * 1000
                var delay: Float = BarrageView.Dimens.dpToPx(8.0f)
                // A faster new cell waits longer, in proportion to the speed gap and to how far
                // the old cell's right edge still has to travel. Example at density 2: 16 +
                // 100*900/400 = 241 px at speed 500 gives 482 ms.
                if (old != null && speed > old.speed) {
                    delay += (speed - old.speed) * (old.x + old.width) / old.speed
                }
                delay /= speed
                delay *= 1000

                new.speed = speed
                new.animate()
                    .withLayer()
                    .setInterpolator(LinearInterpolator())
                    .x(-new.width.toFloat())
                    .setStartDelay(delay.toLong())
                    .setDuration(totalTime.toLong())
                    .withEndAction { cellPool.recycle(new) }
                    .start()
            }
        })
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
}
