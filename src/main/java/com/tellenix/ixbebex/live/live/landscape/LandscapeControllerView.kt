package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveLandscapeControllerViewBinding
import com.tellenix.ixbebex.live.live.AutoHideOverlayView
import com.tellenix.ixbebex.live.live.BarrageType
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.inflater

/**
 * Landscape overlay holding a top bar (back, title, user count, more) and a bottom bar (video/doc
 * switches, barrage mode, chat entry). Clicks are only forwarded to the event listener.
 */
class LandscapeControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AutoHideOverlayView(context, attrs) {

    private val binding = LiveLandscapeControllerViewBinding.inflate(inflater(), this, true)
    private val topController = binding.topController
    private val bottomController = binding.bottomController
    private var eventListener: EventListener? = null

    interface EventListener {
        fun onBackClick()
        fun onVideoDocSwitchClick()
        fun onVideoSwitchClick()
        fun onMoreClick()
        fun onChatClick()
        fun onBarrageTypeClick()
    }

    init {
        binding.backButton.setOnClickListener { eventListener?.onBackClick() }
        binding.moreButton.setOnClickListener { eventListener?.onMoreClick() }
        binding.videoDocSwitch.setOnClickListener { eventListener?.onVideoDocSwitchClick() }
        binding.videoSwitch.setOnClickListener { eventListener?.onVideoSwitchClick() }
        binding.barrageType.setOnClickListener { eventListener?.onBarrageTypeClick() }
        binding.inputPlaceHolder.setOnClickListener { eventListener?.onChatClick() }
    }

    fun setEventListener(listener: EventListener?) {
        eventListener = listener
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setUserCount(userCount: Int) {
        binding.userCount.text = userCount.toString()
    }

    /**
     * The chat entry is offered only while the room allows chatting.
     */
    fun setEnableChat(enabled: Boolean) {
        binding.inputPlaceHolder.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun setBarrageType(type: BarrageType) {
        binding.barrageType.setImageResource(
            if (type == BarrageType.Off) R.drawable.live_notice_barrage_ban else R.drawable.live_notice_barrage_nor
        )
    }

    fun setVideoDocType(videoDocType: VideoDocType) {
        when (videoDocType) {
            VideoDocType.VideoOff -> {
                binding.videoDocSwitch.visibility = View.GONE
                binding.videoSwitch.visibility = View.VISIBLE
                binding.videoSwitch.setImageResource(R.drawable.live_video_off)
            }
            VideoDocType.VideoOnly -> {
                binding.videoDocSwitch.visibility = View.GONE
                binding.videoSwitch.visibility = View.GONE
            }
            VideoDocType.DocMain, VideoDocType.VideoMain -> {
                binding.videoDocSwitch.visibility = View.VISIBLE
                binding.videoSwitch.visibility = View.VISIBLE
                binding.videoSwitch.setImageResource(R.drawable.live_video_on)
            }
        }
    }

    override fun onExpanded() {
        topController.animate().withLayer().translationY(-topController.height.toFloat()).start()
        bottomController.animate().withLayer().translationY(bottomController.height.toFloat()).start()
    }

    override fun onCollapsed() {
        topController.animate().withLayer().translationY(0f).start()
        bottomController.animate().withLayer().translationY(0f).start()
    }
}
