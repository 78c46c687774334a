/*
 * Buffers barrages in an unbounded FIFO queue and gives the attached view's consumer a source that
 * polls it, so the view takes one barrage each time it has room. Play state is passed on to that
 * consumer.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import androidx.annotation.UiThread
import java.util.LinkedList
import java.util.Queue

@UiThread
class BarragePlayer {

    private val queue: Queue<Barrage> = LinkedList()

    /**
     * 往队列插入新弹幕
     * */
    fun addBarrages(barrages: List<Barrage>) {
        barrages.forEach { queue.offer(it) }
    }

    /**
     * 数据的来源
     * */
    private val sourceAdapter = object : BarrageSource {
        override fun nextBarrage(): Barrage? = queue.poll()
    }

    /**
     * 所挂载弹幕视图的控制
     * */
    private var consumer: BarrageConsumer? = null

    fun isConsumerPlaying(): Boolean {
        return consumer?.isAvailable() ?: false
    }

    /**
     * 直接将播放器挂载在弹幕视图上，给view设置数据源
     * */
    fun attach(barrageView: BarrageView) {
        // Detaching the old consumer's source first stops it from draining this queue.
        consumer?.setSource(null)
        consumer = barrageView.barrageConsumer
        consumer?.setSource(sourceAdapter)
    }

    /**
     * 直接控制要不要滚
     * */
    fun setPlaying(playing: Boolean) {
        consumer?.setConsumerPlaying(playing)
    }
}
