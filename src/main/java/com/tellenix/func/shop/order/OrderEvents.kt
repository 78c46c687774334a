package com.tellenix.func.shop.order

import android.content.Context
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Emitter
import rx.Observable

/** The paid orders (OrderMessage on the EventBus) as an Observable, registered while subscribed. */
class OrderEvents private constructor() {

    fun observeOrderInfo(): Observable<OrderMessage> = Observable.create({ emitter ->
        val receiver = Receiver(emitter)
        EventBus.getDefault().register(receiver)
        emitter.setCancellation { EventBus.getDefault().unregister(receiver) }
    }, Emitter.BackpressureMode.BUFFER)

    class Receiver(private val emitter: Emitter<OrderMessage>) {
        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onOrderMessage(message: OrderMessage) = emitter.onNext(message)
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = OrderEvents()
    }
}
