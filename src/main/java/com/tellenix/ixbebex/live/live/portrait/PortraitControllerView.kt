/*
 * Shows the portrait live-room controls: a top bar and a bottom bar inflated from a layout, whose
 * buttons forward taps to the single eventListener. The overrides onExpanded and onCollapsed,
 * hooks of AutoHideOverlayView, slide both bars off the screen and back into place. The host
 * pushes state in through setTitle, setUserCount and setVideoDocType; the last one picks which
 * switch buttons show and which video icon is drawn.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LivePortraitControllerViewBinding
import com.tellenix.ixbebex.live.live.AutoHideOverlayView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.inflater

class PortraitControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AutoHideOverlayView(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this overlay;
     * the two controller fields below read from binding, so they must stay declared after it.
     */
    private val binding = LivePortraitControllerViewBinding.inflate(inflater(), this, true)
    private val topController = binding.topController
    private val bottomController = binding.bottomController

    init {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.moreButton.setOnClickListener(::onMoreClick)
        binding.videoDocSwitch.setOnClickListener(::onVideoDocSwitchClick)
        binding.videoSwitch.setOnClickListener(::onVideoSwitchClick)
        binding.fullscreenButton.setOnClickListener(::onFullscreenClick)
    }

    /**
     * Each click handler is a method reference taking the View that OnClickListener passes; while
     * eventListener is null the tap is dropped.
     */
    private fun onBackClick(view: View) {
        eventListener?.onBackClick()
    }

    private fun onMoreClick(view: View) {
        eventListener?.onMoreClick()
    }

    private fun onVideoDocSwitchClick(view: View) {
        eventListener?.onVideoDocSwitchClick()
    }

    private fun onVideoSwitchClick(view: View) {
        eventListener?.onVideoSwitchClick()
    }

    private fun onFullscreenClick(view: View) {
        eventListener?.onFullscreenClick()
    }

    private fun setVideoSwitchEnable(videoEnabled: Boolean) {
        val imageResource = if (videoEnabled) R.drawable.live_video_on else R.drawable.live_video_off
        binding.videoSwitch.setImageResource(imageResource)
    }

    /**
     * Moves each bar away by its own current height. For example, a 120 px top bar ends at
     * translationY -120, fully above where it rests. A bar not yet measured has height 0 and does
     * not move. withLayer draws through a hardware layer while animating.
     */
    override fun onExpanded() {
        topController.animate().withLayer().translationY(-topController.height.toFloat()).start()
        bottomController.animate().withLayer().translationY(bottomController.height.toFloat()).start()
    }

    override fun onCollapsed() {
        topController.animate().withLayer().translationY(0f).start()
        bottomController.animate().withLayer().translationY(0f).start()
    }

    var eventListener: ControllerEventListener? = null

    interface ControllerEventListener {
        fun onBackClick()
        fun onVideoDocSwitchClick()
        fun onVideoSwitchClick()
        fun onMoreClick()
        fun onFullscreenClick()
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setUserCount(userCount: Int) {
        binding.userCount.text = userCount.toString()
    }

    /**
     * VideoOff shows only the video switch with the off icon, and VideoOnly hides both switches
     * and leaves the icon as it was. DocMain and VideoMain both show both switches with the on
     * icon, and any other value falls into else and changes nothing.
     */
    fun setVideoDocType(videoDocType: VideoDocType) {
        when (videoDocType) {
            VideoDocType.VideoOff -> {
                binding.videoDocSwitch.visibility = View.GONE
                binding.videoSwitch.visibility = View.VISIBLE
                setVideoSwitchEnable(false)
            }
            VideoDocType.VideoOnly -> {
                binding.videoDocSwitch.visibility = View.GONE
                binding.videoSwitch.visibility = View.GONE
            }
            VideoDocType.DocMain -> {
                binding.videoDocSwitch.visibility = View.VISIBLE
                binding.videoSwitch.visibility = View.VISIBLE
                setVideoSwitchEnable(true)
            }
            VideoDocType.VideoMain -> {
                binding.videoDocSwitch.visibility = View.VISIBLE
                binding.videoSwitch.visibility = View.VISIBLE
                setVideoSwitchEnable(true)
            }
            else -> {}
        }
    }
}
