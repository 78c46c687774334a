package com.tellenix.ixbebex.live.live

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Proxy

/**
 * Wraps [callback] so that every call made on it runs on the main thread: a call from the main
 * thread runs at once, a call from any other thread is posted to the main looper.
 */
fun getMainThreadProxy(callback: LiveCallback): LiveCallback {
    val handler = Handler(Looper.getMainLooper())
    return Proxy.newProxyInstance(
        LiveCallback::class.java.classLoader,
        arrayOf(LiveCallback::class.java)
    ) { _, method, args ->
        val call = Runnable { method.invoke(callback, *(args ?: emptyArray())) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run()
        } else {
            handler.post(call)
        }
        null
    } as LiveCallback
}
