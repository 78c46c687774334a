/*
 * A vertical LinearLayoutManager whose smooth scrolls are bounded in time. Each call builds a new
 * LinearSmoothScroller that clamps the duration of each scroll step and records its start time in
 * onStart. On every seek step and when the target is found, it checks the elapsed time; once 400
 * ms have passed, it stops and jumps straight to the last item.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ChatLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {

                // Set in onStart; checkElapsed only runs after that, so the zero start value is
                // never compared.
                private var startTime: Long = 0

                // Stops a smooth scroll running longer than 400 ms and jumps straight to the last item
                private fun checkElapsed() {
                    // With a start at 1000 ms, a check at 1450 ms sees 450 > 400 and stops the
                    // scroll.
                    if (SystemClock.uptimeMillis() - startTime > 400) {
                        stop()
                        // The jump is posted to the next animation frame rather than run inside
                        // the scroller callback.
                        this@ChatLayoutManager.postOnAnimation {
                            scrollToBottom(
                                this@ChatLayoutManager
                            )
                        }
                    }
                }

                private fun scrollToBottom(layoutManager: ChatLayoutManager) {
                    // Goes to the last item, not to the position the smooth scroll was asked for.
                    layoutManager.scrollToPosition(layoutManager.itemCount - 1)
                }

                override fun calculateTimeForScrolling(dx: Int): Int {
                    // Each step takes 100 to 400 ms; a base time of 30 becomes 100 and 900 becomes
                    // 400.
                    return super.calculateTimeForScrolling(dx).coerceAtLeast(100)
                        .coerceAtMost(400)
                }

                override fun onSeekTargetStep(
                    dx: Int,
                    dy: Int,
                    state: RecyclerView.State,
                    action: Action
                ) {
                    super.onSeekTargetStep(dx, dy, state, action)
                    // Checked after each seek step while the target view is not laid out yet.
                    checkElapsed()
                }

                override fun onStart() {
                    super.onStart()
                    startTime = SystemClock.uptimeMillis()
                }

                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                    super.onTargetFound(targetView, state, action)
                    // Checked again once the target view is found.
                    checkElapsed()
                }
            }

        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
