/*
 * A Runnable that calls expand on its overlay when it runs.
 */
package com.tellenix.ixbebex.live.live

class AutoHideTask(private val overlay: AutoHideOverlayView) : Runnable {
    override fun run() {
        overlay.expand()
    }
}
