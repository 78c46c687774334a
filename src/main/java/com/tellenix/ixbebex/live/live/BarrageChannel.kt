/*
 * Relays chat messages as barrages through LiveData. post wraps each message with a shown flag.
 * observe lets each wrapped message through to its observer at most once.
 */
package com.tellenix.ixbebex.live.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 用于收发弹幕消息的通道
 */
class BarrageChannel {
    private val barrages = MutableLiveData<Barrage>()

    fun post(message: ChatMessage) {
        // Messages posted while no observer is active are dropped, not queued for later.
        if (barrages.hasActiveObservers()) {
            barrages.value = Barrage(message)
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ChatMessage>) {
        barrages.observe(owner) { barrage ->
            // ⚠️：这里忽略重复消息背后的逻辑
            //  如果之前一个消息通过 [observer] 传递给了下层，表示它是可用状态，则丢弃后续重复的同一条弹幕消息
            if (barrage.showUp.compareAndSet(false, true)) {
                observer.onChanged(barrage.msg)
            }
        }
    }

    /**
     * Each post builds a fresh Barrage, so the flag belongs to that post alone. The same message
     * posted twice is shown twice.
     */
    private data class Barrage(
        val msg: ChatMessage,
        val showUp: AtomicBoolean = AtomicBoolean(false)
    )
}
