/*
 * Holds the video view from a SurfaceViewWrapper, centred, with a logo overlaid at its top right.
 * attachToPlayer hands the wrapper a Displayable, and setVideoSize resizes the video and reveals
 * the logo. setFullscreen picks the logo's size and margins; orientation changes alone do not. A
 * layout listener offsets the logo so it follows the video's corner rather than the frame's.
 */
package com.tellenix.video.logo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.tellenix.ui.Dimension
import com.tellenix.ui.Dp
import androidx.core.math.MathUtils

/**
 * 视频视图: 包含 SurfaceViewWrapper 提供的视频 View 和其上方的 Logo
 */
@SuppressLint("ViewConstructor")
class XHSurfaceView(
    context: Context,
    surfaceView: Boolean
) : FrameLayout(context) {

    private val logoView = LogoView(context)

    private val surfaceViewWrapper = SurfaceViewWrapper(context, surfaceView)

    init {
        addView(surfaceViewWrapper.view, generateDefaultLayoutParams().apply {
            gravity = Gravity.CENTER
        })
        addView(logoView, generateDefaultLayoutParams())
        // This must come after addView(logoView), because updateLogoLayout casts the logo's
        // existing layout params.
        setFullscreen(false)

        surfaceViewWrapper.view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            logoView.translationX = (this@XHSurfaceView.width - v.width) * -0.5f
            logoView.translationY = (this@XHSurfaceView.height - v.height) * 0.5f
        }
        // The logo stays transparent until setVideoSize reports a picture size.
        logoView.alpha = 0f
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

    fun attachToPlayer(displayable: Displayable) {
        surfaceViewWrapper.attach(displayable)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
    }

    /**
     * 根据是否全屏调整 logo 的尺寸和边距
     */
    fun setFullscreen(fullscreen: Boolean) {
        when (fullscreen) {
            true -> {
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
                    rightOffset = Dp(10f),
                )
            }
        }
    }

    fun setLogoVisible(visable: Boolean) {
        logoView.visibility = if (visable) View.VISIBLE else View.GONE
    }

    fun setVideoScaleType(scaleType: VideoScaleType) {
        surfaceViewWrapper.setScaleRadio(scaleType)
    }

    fun setVideoSize(width: Int, height: Int) {
        // A zero dimension means there is no picture size yet, so the wrapper is not resized.
        if (width * height != 0) {
            surfaceViewWrapper.resetSize(width, height)
        }
        // A positive product clamps to alpha 1 and zero clamps to 0, so the logo appears only once
        // both sizes are non-zero.
        logoView.alpha = MathUtils.clamp(width.toFloat() * height, 0f, 1f)
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
        surfaceViewWrapper.setVisible(visible)
    }

}
