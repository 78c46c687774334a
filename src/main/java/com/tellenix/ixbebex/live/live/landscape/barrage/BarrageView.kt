/*
 * Vertical stack of lanes fed by a pull source. An endlessly repeating animator fires on every
 * frame, and each frame moves at most one barrage from the source into a random lane that can take
 * it, so the source is polled only when a lane has room. Window focus pauses or resumes that
 * animator, and the consumer object is how the player sets the source and the play state.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * 弹幕视图
 *
 */
class BarrageView : LinearLayout {

    /**
     * 简单的dimension类
     */
    companion object Dimens {
        /**
         * dp 转 px
         */
        fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        setWillNotDraw(true)
    }

    private var barrageSource: BarrageSource? = null

    /**
     * 无限重复的0-->100的valueAnimator，每一帧都尝试派发一条弹幕
     */
    private val animator: ValueAnimator = ValueAnimator.ofInt(0, 100).apply {
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { dispatchBarrage() }
        // Started at construction; onAttachedToWindow starts it again, and detaching cancels it.
        start()
    }

    /**
     * 弹幕的车道
     */
    private val lanes = mutableListOf<BarrageLane>()

    private fun dispatchBarrage() {
        // Nothing is dispatched before the view is attached and laid out, so the queue keeps its
        // barrages until then.
        if (!isAttachedToWindow) return
        if (!isLaidOut) return
        // When no lane accepts, the source is not polled at all, which leaves the barrage queued
        // for a later frame.
        lanes.filter { it.canAcceptBarrage() }.randomOrNull()
            ?.let { lane -> barrageSource?.nextBarrage()?.let { lane.addBarrage(it) } }
    }

    /**
     * 是否允许弹幕播放
     */
    private fun setPlaying(playing: Boolean) {
        if (playing) {
            animator.resume()
        } else {
            animator.pause()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        setPlaying(hasWindowFocus)
    }

    /**
     * 设置屏幕上弹幕的轨道数量，重新创建 laneCount 条轨道
     */
    fun setLaneCount(laneCount: Int) {
        val space = Dimens.dpToPx(2.0f)
        // Old lanes and their cells are dropped, and each new lane gets a 2 dp top margin.
        lanes.clear()
        removeAllViews()
        repeat(laneCount) {
            lanes += BarrageLane(context).also { view ->
                addView(
                    view,
                    generateLayoutParams(
                        LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        )
                    ).apply {
                        topMargin = space.toInt()
                    }
                )
            }
        }
    }

    /**
     * 提供给弹幕播放器的控制接口
     */
    internal val barrageConsumer = object : BarrageConsumer {

        /**
         * 设置弹幕是否播放
         */
        override fun setConsumerPlaying(playing: Boolean) {
            this@BarrageView.setPlaying(playing)
        }

        /**
         * 弹幕动画没有暂停时返回true
         */
        override fun isAvailable(): Boolean {
            // Reads the animator's pause state, which both setPlaying and window focus changes
            // set.
            return !animator.isPaused
        }

        /**
         * 给一个数据源
         */
        override fun setSource(source: BarrageSource?) {
            barrageSource = source
        }
    }
}
