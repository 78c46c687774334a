package com.tellenix.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.RotateDrawable
import android.view.animation.LinearInterpolator
import com.oblelio.views.PcViewUtil

/**
 * 转圈的加载图标（主题色的 cc_loading），start() 开始旋转
 */
class LoadingDrawable(context: Context) : RotateDrawable(), Animatable {

    private val animator = ValueAnimator.ofInt(0, 10000).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { level = it.animatedValue as Int }
    }

    init {
        drawable = PcViewUtil.getLoadingDrawable(context)
        fromDegrees = 0f
        toDegrees = 360f
    }

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning(): Boolean = animator.isRunning
}
