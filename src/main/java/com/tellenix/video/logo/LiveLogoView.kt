/*
 * Shows a video view inside a black frame with a logo image overlaid at its top right.
 * setChildView swaps the single video child of an inner container. The logo's size and margins
 * follow screen orientation, and are set at creation and again on each configuration change. A
 * layout listener on the container shifts the logo to the corner of a 16:9 area centred in the
 * frame.
 */
package com.tellenix.video.logo

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tellenix.ui.Dimension
import com.tellenix.ui.Dp

class LiveLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val logoView = LogoView(context)

    private val videoContainer = FrameLayout(context)

    init {
        setBackgroundColor(Color.BLACK)

        // The container is added first so the logo draws above it. updateLogoSize must follow both
        // adds because it casts the logo's existing layout params.
        addView(videoContainer, generateDefaultLayoutParams())
        addView(logoView, generateDefaultLayoutParams())
        updateLogoSize()

        // 按 16:9 的视频区域定位 logo
        videoContainer.addOnLayoutChangeListener { v, l, t, r, b, oL, oT, oR, oB ->
            val width = v.height * (16 * 1f / 9)
            logoView.translationX = (this@LiveLogoView.width - width) * -0.5f
            logoView.translationY = (this@LiveLogoView.height - v.height) * 0.5f
        }

    }

    private fun updateLogoLayout(
        logoWidth: Dimension,
        logoHeight: Dimension,
        topOfffset: Dimension,
        rightOffset: Dimension
    ) {
        val layoutParams = logoView.layoutParams as LayoutParams
        with(layoutParams) {
            width = logoWidth.pixels.toInt()
            height = logoHeight.pixels.toInt()
            gravity = Gravity.END or Gravity.TOP
            topMargin = topOfffset.pixels.toInt()
            rightMargin = rightOffset.pixels.toInt()
        }
        logoView.layoutParams = layoutParams
    }

    private fun updateLogoSize() {
        val orientation = resources.configuration.orientation

        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                updateLogoLayout(
                    logoWidth = Dp(102f),
                    logoHeight = Dp(21f),
                    topOfffset = Dp(30f),
                    rightOffset = Dp(20f)
                )
            }
            else -> {
                updateLogoLayout(
                    logoWidth = Dp(67f),
                    logoHeight = Dp(14f),
                    topOfffset = Dp(15f),
                    rightOffset = Dp(10f)
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLogoSize()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // This runs for each direct child added to this frame, which keeps the logo on top.
        logoView.bringToFront()
    }

    fun setChildView(view: View) {
        videoContainer.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        videoContainer.addView(view)
    }

    fun setLogoVisible(visible: Boolean) {
        logoView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
