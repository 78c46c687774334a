/*
 * Demo feed: it pushes one numbered barrage with random text and color into the player, and the
 * attached view pulls it from there and scrolls it across its lanes.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class BarrageController(
    private val barrageView: BarrageView,
    private val barragePlayer: BarragePlayer
) {

    private val counter = AtomicInteger()

    private val handler = Handler(Looper.getMainLooper())
    private val texts = listOf(
        "中午吃热干面",
        "这道题选A",
        "老师讲一下中医助理二试考啥",
        "A",
        "卡的话，重启手机试一下",
        "李老师：同学们注意看，这块要考的",
    )
    private val colors = listOf(
        Color.WHITE,
        Color.WHITE,
        Color.RED,
        Color.YELLOW,
        Color.GREEN,
    )

    /**
     * 发送弹幕
     */
    private fun sendBarrage() {
        // Each call queues exactly one barrage, and the counter prefix numbers them from 0 since
        // the last start.
        barragePlayer.addBarrages(
            listOf(
                Barrage(
                    "${counter.getAndIncrement()}." + texts.random(),
                    colors.random()
                )
            )
        )
        // Reschedules itself on the main looper every 50 to 199 ms, so the loop runs until stop or
        // the next start clears the handler.
        handler.postDelayed({
            sendBarrage()
        }, Random.nextLong(50, 200))
    }

    /**
     * 弹幕启动
     */
    fun start() {
        counter.set(0)
        // Clearing pending posts first keeps a repeated start from running two send loops at once.
        handler.removeCallbacksAndMessages(null)
        barrageView.keepScreenOn = true
        barrageView.setLaneCount(6)
        barragePlayer.attach(barrageView)
        sendBarrage()
        barrageView.setOnClickListener {
            barragePlayer.setPlaying(!barragePlayer.isConsumerPlaying())
        }
    }

    /**
     * 弹幕停止
     */
    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
